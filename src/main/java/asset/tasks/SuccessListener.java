package asset.tasks;

/** Called with the result of a {@link PendingResult} that succeeded. */
public interface SuccessListener<T> {
    /**
     * Takes the value the pending result succeeded with, typed as T.
     */
    void onSuccess(T result);
}
