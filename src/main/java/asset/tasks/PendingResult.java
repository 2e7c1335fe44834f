package asset.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Result of an asynchronous pack call. It is completed once through its {@link ResultSource}.
 * Listeners added to {@link #listeners} are run by {@link #dispatchIfComplete()}, each only once.
 */
public final class PendingResult<T> {

    /** Receives the completed result. */
    public interface Listener<T> {
        void onComplete(PendingResult<T> result);
    }

    /**
     * ArrayDeque is not thread-safe, so adds should hold this result's lock. Call
     * dispatchIfComplete afterwards so that a listener added after completion still runs.
     */
    public final Queue<Listener<T>> listeners = new ArrayDeque<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    synchronized boolean complete(T result, Exception exception) {
        // A second completion is ignored and returns false, so only the first result or exception
        // counts.
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        return true;
    }

    public void dispatchIfComplete() {
        while (true) {
            Listener<T> listener;
            synchronized (this) {
                // Each listener is polled under the lock and run outside it. A listener may
                // therefore add listeners or complete other results, and concurrent dispatchers
                // never run the same listener.
                if (!complete || (listener = listeners.poll()) == null) {
                    return;
                }
            }
            listener.onComplete(this);
        }
    }
}
