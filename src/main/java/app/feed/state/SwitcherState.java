/*
 * Records which of two sides is chosen, with an optional id and a timestamp, as a value whose
 * equality and hash cover all three fields.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class SwitcherState implements State {

    /**
     * The two choices; the no-argument constructor picks Right.
     */
    public enum Side {
        Left,
        Right
    }

    public final String id;
    public final Side selectedOption;
    public final long timestamp;

    public SwitcherState() {
        // The default has no id, Right selected and timestamp 0.
        this(null, Side.Right, 0L);
    }

    public SwitcherState(String id, Side selectedOption, long timestamp) {
        w.z.c.k.e(selectedOption, "selectedOption");
        this.id = id;
        this.selectedOption = selectedOption;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitcherState)) {
            return false;
        }
        SwitcherState other = (SwitcherState) obj;
        // Enum values are singletons, so areEqual on the sides amounts to an identity check.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.selectedOption, other.selectedOption) && this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        Side side = this.selectedOption;
        // Enum hashCode is identity-based, so this hash can differ between runs for equal states,
        // though it stays consistent within a run.
        result = (result + (side != null ? side.hashCode() : 0)) * 31;
        long time = this.timestamp;
        return result + (int) (time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("SwitcherState(id=");
        builder.append(this.id);
        builder.append(", selectedOption=");
        builder.append(this.selectedOption);
        builder.append(", timestamp=");
        return StringBuilders.endWithLong(builder, this.timestamp, ")");
    }
}
