/*
 * Pairs a community Link with a selection flag as a value whose equality and hash depend on both
 * fields.
 */
package app.feed.state;

import app.model.Link;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityState implements State {

    public final Link community;
    public final boolean isSelected;

    public CommunityState(Link community, boolean isSelected) {
        w.z.c.k.e(community, "community");
        this.community = community;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityState)) {
            return false;
        }
        CommunityState other = (CommunityState) obj;
        // Two states match only when their links are equal by Link.equals and their flags agree.
        return Intrinsics.areEqual(this.community, other.community) && this.isSelected == other.isSelected;
    }

    @Override
    public int hashCode() {
        Link link = this.community;
        // A null link adds 0. The hash is the link hash times 31, plus 1 when selected, so the
        // flag alone changes it by exactly 1.
        int result = (link != null ? link.hashCode() : 0) * 31;
        return result + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("CommunityState(community=");
        builder.append(this.community);
        builder.append(", isSelected=");
        return StringBuilders.endWithBoolean(builder, this.isSelected, ")");
    }
}
