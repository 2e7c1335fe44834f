/*
 * Wraps one timestamp as a State value; equality, hash and text all derive from that long, so two
 * instances are equal exactly when their timestamps match.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.util.StringBuilders;

public final class AuthPromptState implements State {
    public final long timestamp;

    public AuthPromptState(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AuthPromptState) && this.timestamp == ((AuthPromptState) other).timestamp;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long timestamp = this.timestamp;
        // Folds the long into an int by xoring its high and low halves; for example, 4294967301
        // hashes to 4.
        return (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("AuthPromptState(timestamp=");
        return StringBuilders.endWithLong(sb, this.timestamp, ")");
    }
}
