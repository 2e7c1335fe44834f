package asset.tasks;

/** Called with the exception of a {@link PendingResult} that failed. */
public interface FailureListener {
    /**
     * e is the exception the result was completed with.
     */
    void onFailure(Exception e);
}
