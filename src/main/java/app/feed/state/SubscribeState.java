/*
 * Pairs an optional lastId with a list of user profiles as a value with final fields, compared and
 * hashed on both.
 */
package app.feed.state;

import app.model.UserProfile;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeState implements State {

    public final String lastId;
    public final List<UserProfile> items;

    public SubscribeState() {
        // The default has no lastId and an empty list.
        this(null, EmptyList.INSTANCE);
    }

    /**
     * items is kept as the caller's own list object, cast from the wildcard type. lastId may be
     * null.
     */
    public SubscribeState(String lastId, List<? extends UserProfile> items) {
        w.z.c.k.e(items, "items");
        this.lastId = lastId;
        this.items = (List<UserProfile>) items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribeState)) {
            return false;
        }
        SubscribeState other = (SubscribeState) obj;
        // Two states with null lastIds and empty lists are equal.
        return Intrinsics.areEqual(this.lastId, other.lastId) && Intrinsics.areEqual(this.items, other.items);
    }

    @Override
    public int hashCode() {
        String lastId = this.lastId;
        int result = (lastId != null ? lastId.hashCode() : 0) * 31;
        List<UserProfile> list = this.items;
        // A list hash depends on element order, so the same profiles in another order hash
        // differently.
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("SubscribeState(lastId=");
        builder.append(this.lastId);
        builder.append(", items=");
        return StringBuilders.endWithList(builder, this.items, ")");
    }
}
