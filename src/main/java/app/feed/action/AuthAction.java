/*
 * Defines six final subclasses of AuthAction, an abstract Action, each a holder whose public final
 * fields are set once in its constructor. In every subclass, equals first short-circuits on
 * identity, then requires the same subclass and compares the fields. hashCode is built from those
 * same fields, and toString prints the class name with each field. The types hold no shared state
 * and need no call order: they only carry data from whoever builds them to whoever reads them.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import app.feed.state.ForgotPasswordValidationState;
import kotlin.Pair;
import w.z.c.k;
import w.z.c.g;

public abstract class AuthAction implements Action {

    /**
     * The marker parameter is never read; every constructor below passes null, so the argument
     * only serves to reach this constructor.
     */
    public AuthAction(g marker) {
    }

    public static final class Start extends AuthAction {
        public final Pair<String, String> input;

        public Start(Pair<String, String> input) {
            super(null);
            k.e(input, "input");
            this.input = input;
        }

        public boolean equals(Object other) {
            if (this != other) {
                // The instanceof test keeps a Start from equaling an UpdateInput, which holds the
                // same kind of Pair, and also makes a null argument return false.
                return (other instanceof AuthAction.Start) && k.a(this.input, ((AuthAction.Start) other).input);
            }
            return true;
        }

        public int hashCode() {
            Pair<String, String> input = this.input;
            // The result is exactly the pair's hashCode, or 0 when the field is null.
            if (input != null) {
                return input.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Start(input=" + this.input + ")";
        }
    }

    public static final class UpdateInput extends AuthAction {
        public final Pair<String, String> input;

        public UpdateInput(Pair<String, String> input) {
            super(null);
            k.e(input, "input");
            this.input = input;
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof AuthAction.UpdateInput) && k.a(this.input, ((AuthAction.UpdateInput) other).input);
            }
            return true;
        }

        public int hashCode() {
            Pair<String, String> input = this.input;
            if (input != null) {
                return input.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "UpdateInput(input=" + this.input + ")";
        }
    }

    public static final class UpdateOutput extends AuthAction {
        public final Pair<ForgotPasswordValidationState, ForgotPasswordValidationState> output;

        /**
         * Takes a pair of any ForgotPasswordValidationState subtypes and stores it under the exact type. The
         * unchecked cast is sound only as long as the pair is only read, never written through.
         */
        public UpdateOutput(Pair<? extends ForgotPasswordValidationState, ? extends ForgotPasswordValidationState> output) {
            super(null);
            k.e(output, "output");
            this.output = (Pair<ForgotPasswordValidationState, ForgotPasswordValidationState>) output;
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof AuthAction.UpdateOutput) && k.a(this.output, ((AuthAction.UpdateOutput) other).output);
            }
            return true;
        }

        public int hashCode() {
            Pair<ForgotPasswordValidationState, ForgotPasswordValidationState> output = this.output;
            if (output != null) {
                return output.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "UpdateOutput(output=" + this.output + ")";
        }
    }

    public static final class Success extends AuthAction {
        public final String email;
        public final String username;

        /**
         * The arguments arrive as username then email, the reverse of the field declarations;
         * equals, hashCode and toString all take username first.
         */
        public Success(String username, String email) {
            super(null);
            k.e(username, "username");
            k.e(email, "email");
            this.username = username;
            this.email = email;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AuthAction.Success) {
                    AuthAction.Success success = (AuthAction.Success) other;
                    return k.a(this.username, success.username) && k.a(this.email, success.email);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String username = this.username;
            // The hash is 31 times the username hash plus the email hash, with 0 for a null: for
            // username "a" (hash 97) and email "b" (hash 98) that is 97 * 31 + 98 = 3105.
            int hashCode = (username != null ? username.hashCode() : 0) * 31;
            String email = this.email;
            return hashCode + (email != null ? email.hashCode() : 0);
        }

        public String toString() {
            return "Success(username=" + this.username + ", email=" + this.email + ")";
        }
    }

    public static final class Error extends AuthAction {
        public final Throwable error;

        public Error(Throwable error) {
            super(null);
            k.e(error, "error");
            this.error = error;
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof AuthAction.Error) && k.a(this.error, ((AuthAction.Error) other).error);
            }
            return true;
        }

        public int hashCode() {
            // Throwable does not override hashCode, so unless the stored exception's class does,
            // this hash follows the exception object's identity rather than its message.
            Throwable error = this.error;
            if (error != null) {
                return error.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Error(error=" + this.error + ")";
        }
    }

    public static final class Reset extends AuthAction {
        public final long timestamp;

        /**
         * Unlike the other subclasses, Reset takes only a primitive, so its constructor passes
         * nothing to k.e.
         */
        public Reset(long timestamp) {
            super(null);
            this.timestamp = timestamp;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AuthAction.Reset) {
                    if (this.timestamp == ((AuthAction.Reset) other).timestamp) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            long timestamp = this.timestamp;
            // Folds the 64-bit timestamp into an int by XORing its high and low halves, as
            // Long.hashCode does: 5 hashes to 5, while 4294967297 (high and low halves both 1)
            // hashes to 0.
            return (int) (timestamp ^ (timestamp >>> 32));
        }

        public String toString() {
            return "Reset(timestamp=" + this.timestamp + ")";
        }
    }
}
