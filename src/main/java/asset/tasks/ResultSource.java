package asset.tasks;

/** Completes its {@link PendingResult} once, with a result or an exception. */
public final class ResultSource<T> {

    public final PendingResult<T> result = new PendingResult<>();

    public void setResult(T value) {
        // Only the call that completed the result dispatches its listeners.
        if (result.complete(value, null)) {
            result.dispatchIfComplete();
        }
    }

    public void setException(Exception e) {
        if (result.complete(null, e)) {
            result.dispatchIfComplete();
        }
    }
}
