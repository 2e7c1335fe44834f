/*
 * Builds the subscribers list display from an optional SubscribeState, a loading flag and an
 * optional error. Each profile in the state's items becomes a UserViewState with push turned off.
 * A null state or null items gives an empty list. Spinner, skeleton rows, error and retry
 * visibilities follow from the flag and the error, and equals and hashCode cover exactly those
 * three inputs.
 */
package app.ui.state;

import android.view.View;
import app.feed.state.SubscribeState;
import app.model.UserProfile;
import errors.handling.ErrorUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import common.util.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public final class SubscribersViewState {
    public final SubscribeState state;
    public final boolean isLoading;
    public final Throwable error;
    public final List<UserViewState> list;
    public final boolean showSpinner;
    public final List<Integer> skeletonItems;
    public final int errorVisibility;
    public final int retryVisibility;

    public SubscribersViewState(SubscribeState subscribeState, boolean z, Throwable th) {
        Iterable<UserProfile> items;
        List<UserViewState> arrayList;
        if (subscribeState != null && (items = subscribeState.items) != null) {
            arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(items, 10));
            for (UserProfile it : items) {
                // The flag argument 2 makes the three-argument constructor pass false for push,
                // whatever value is given.
                arrayList.add(new UserViewState(it, false, 2));
            }
        } else {
            arrayList = CollectionsKt.emptyList();
        }
        this.state = subscribeState;
        this.isLoading = z;
        this.error = th;
        this.list = arrayList;
        this.showSpinner = this.isLoading;
        // While loading this yields eleven skeleton entries, because IntRange(0, 10) includes 10.
        // They appear even when the list already has items.
        this.skeletonItems = this.showSpinner ? CollectionsKt.toList(new IntRange(0, 10)) : CollectionsKt.emptyList();
        this.errorVisibility = this.error != null ? View.VISIBLE : View.INVISIBLE;
        // Retry shows only for errors that ErrorUtils classes as network errors. Any other error
        // shows the error view without retry.
        this.retryVisibility = this.error == null || !ErrorUtils.isNetworkError(this.error) ? View.INVISIBLE : View.VISIBLE;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubscribersViewState) {
                SubscribersViewState subscribersViewState = (SubscribersViewState) other;
                if (Intrinsics.areEqual(this.state, subscribersViewState.state) && this.isLoading == subscribersViewState.isLoading && Intrinsics.areEqual(this.error, subscribersViewState.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        SubscribeState subscribeState = this.state;
        int hashCode = ((subscribeState != null ? subscribeState.hashCode() : 0) * 31) + (this.isLoading ? 1 : 0);
        Throwable th = this.error;
        return (hashCode * 31) + (th != null ? th.hashCode() : 0);
    }

    public String toString() {
        return "SubscribersViewState(state=" + this.state + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
    }
}
