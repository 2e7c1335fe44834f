/*
 * Holds one user's subscription view as a value with final fields: an id, the user profile, two
 * nested SubscribeState values, the last error and a loading flag. The static copy takes each
 * field whose mask bit is set from an existing state and the rest from the arguments. It then
 * builds through the six-argument constructor. equals and hashCode reach into both nested states,
 * so a change in either list makes the whole state differ.
 */
package app.feed.state;

import app.model.UserProfile;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriberState implements State {

    public final String id;
    public final UserProfile user;
    public final SubscribeState subscribers;
    public final SubscribeState subscriptions;
    public final Throwable error;
    public final boolean isLoading;

    /**
     * subscribers and subscriptions have no call on them here and may be null; areEqual and
     * hashCode both handle null.
     */
    public SubscriberState(String id, UserProfile user, SubscribeState subscribers, SubscribeState subscriptions, Throwable error, boolean isLoading) {
        w.z.c.k.e(id, "id");
        w.z.c.k.e(user, "user");
        this.id = id;
        this.user = user;
        this.subscribers = subscribers;
        this.subscriptions = subscriptions;
        this.error = error;
        this.isLoading = isLoading;
    }

    // Fields whose bit is set in mask are taken from state; the others come from the arguments.
    public static SubscriberState copy(SubscriberState state, String id, UserProfile user, SubscribeState subscribers, SubscribeState subscriptions, Throwable error, boolean isLoading, int mask) {
        // Bit 2 clear takes the given user, and the user check below is handed that value.
        String copiedId;
        if ((mask & 1) != 0) {
            copiedId = state.id;
        } else {
            // Bit 1 clear takes the given id, and the id check below is handed that value.
            copiedId = id;
        }
        // Bits follow parameter order: 1 id, 2 user, 4 subscribers, 8 subscriptions, 16 error, 32
        // isLoading. Mask 59 (every bit but 4) keeps everything except subscribers, which come
        // from the argument.
        UserProfile copiedUser = (mask & 2) != 0 ? state.user : user;
        if ((mask & 4) != 0) {
            subscribers = state.subscribers;
        }
        if ((mask & 8) != 0) {
            subscriptions = state.subscriptions;
        }
        if ((mask & 16) != 0) {
            error = state.error;
        }
        if ((mask & 32) != 0) {
            isLoading = state.isLoading;
        }
        w.z.c.k.e(copiedId, "id");
        w.z.c.k.e(copiedUser, "user");
        // When their bits are set, the nested states are shared with state by reference.
        return new SubscriberState(copiedId, copiedUser, subscribers, subscriptions, error, isLoading);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriberState)) {
            return false;
        }
        SubscriberState other = (SubscriberState) obj;
        // Nested states compare through SubscribeState.equals, so their lastId and items must
        // match too.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.subscribers, other.subscribers) && Intrinsics.areEqual(this.subscriptions, other.subscriptions) && Intrinsics.areEqual(this.error, other.error) && this.isLoading == other.isLoading;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        UserProfile userProfile = this.user;
        result = (result + (userProfile != null ? userProfile.hashCode() : 0)) * 31;
        // A null nested state adds 0; otherwise its own hash over lastId and items is folded in.
        SubscribeState subscribers = this.subscribers;
        result = (result + (subscribers != null ? subscribers.hashCode() : 0)) * 31;
        SubscribeState subscriptions = this.subscriptions;
        result = (result + (subscriptions != null ? subscriptions.hashCode() : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        return result + (this.isLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("SubscriberState(id=");
        builder.append(this.id);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", subscribers=");
        builder.append(this.subscribers);
        builder.append(", subscriptions=");
        builder.append(this.subscriptions);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", isLoading=");
        return StringBuilders.endWithBoolean(builder, this.isLoading, ")");
    }
}
