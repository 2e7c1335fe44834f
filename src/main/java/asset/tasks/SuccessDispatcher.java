/*
 * Acts as a PendingResult listener that forwards a successful result's value to a SuccessListener
 * on the given executor.
 */
package asset.tasks;

import java.util.concurrent.Executor;

/** Runs a {@link SuccessListener} on an executor when the result succeeded. */
public final class SuccessDispatcher<T> implements PendingResult.Listener<T> {

    private final Executor executor;
    private final SuccessListener<? super T> listener;

    public SuccessDispatcher(Executor executor, SuccessListener<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(PendingResult<T> result) {
        // Failed results are ignored here.
        if (result.isSuccessful()) {
            // The value may be null, as for PendingResult<Void>. The listener runs on the
            // executor, not on the completing thread.
            executor.execute(() -> listener.onSuccess(result.getResult()));
        }
    }
}
