/*
 * Unchecked, so StepRouter's RuntimeException catch handles it.
 */
package asset.support;

/** A pack operation of one session failed. */
public class PackOperationException extends RuntimeException {

    /**
     * -1 when the failure belongs to no session.
     */
    public final int sessionId;

    public PackOperationException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }

    public PackOperationException(String message, Throwable cause, int sessionId) {
        super(message, cause);
        this.sessionId = sessionId;
    }
}
