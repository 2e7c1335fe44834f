/*
 * A throwable for failed network requests whose equality rests on its message alone. Two instances
 * with equal messages, including two null messages, are equal and share a hash code, and toString
 * shows only that message.
 */
package e.a.a.b.e.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents error resulting from unsuccessful network request
 */
public final class NetworkError extends Throwable {
    public final String message;
    /**
     * The no-argument form stores a null message, so it equals every other message-less
     * NetworkError.
     */
    public NetworkError() { super((String)null); message = null; }
    public NetworkError(String message) { super(message); this.message = message; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof NetworkError) {
            NetworkError other = (NetworkError) o;
            return Intrinsics.areEqual(message, other.message);
        }
        return false;
    }

    @Override
    public int hashCode() { return message != null ? message.hashCode() : 0; }

    @Override
    public String toString() { return "NetworkError(message=" + message + ")"; }

    @Override
    public String getMessage() { return message; }

}
