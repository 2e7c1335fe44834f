/*
 * Declares a fetcher whose input is a user id paired with a username and whose output is Unit.
 * Input is a value class whose equality, hash and text all cover both strings.
 */
package app.api.username;

import e.a.a.b.e.network.Fetcher;
import app.util.StringBuilders;
import kotlin.Unit;
import w.z.c.k;

/**
 * Fetcher keyed by Input that yields Unit, so only completion or failure is reported.
 */
public interface RandomUsernameApi extends Fetcher<RandomUsernameApi.Input, Unit> {
    final class Input {

        public final String userId;

        public final String username;

        public Input(String userId, String username) {
            // Both strings go through k.e before they are assigned, each with its parameter name
            // as the second argument.
            k.e(userId, "userId");
            k.e(username, "username");
            this.userId = userId;
            this.username = username;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance is equal at once; any other object must be an Input and pass k.a
            // on userId and on username.
            if (this != obj) {
                return (obj instanceof Input) && k.a((Object) this.userId, (Object) ((Input) obj).userId) && k.a((Object) this.username, (Object) ((Input) obj).username);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.userId;
            // Null counts as 0; e.g. userId "a" (hash 97) and username "b" (hash 98) give 97 * 31
            // + 98 = 3105.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.username;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("Input(userId=");
            builder.append(this.userId);
            builder.append(", username=");
            return StringBuilders.appendAndBuild(builder, this.username, ")");
        }
    }
}
