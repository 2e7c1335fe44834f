/*
 * Acts as a PendingResult listener that forwards a failed result's exception to a FailureListener
 * on the given executor.
 */
package asset.tasks;

import java.util.concurrent.Executor;

/** Runs a {@link FailureListener} on an executor when the result failed. */
public final class FailureDispatcher<T> implements PendingResult.Listener<T> {

    private final Executor executor;
    private final FailureListener listener;

    public FailureDispatcher(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(PendingResult<T> result) {
        // A successful result is ignored here.
        if (!result.isSuccessful()) {
            // The listener runs on the executor, not on the thread that completed the result.
            executor.execute(() -> listener.onFailure(result.getException()));
        }
    }
}
