/*
 * Serves as the reducer provider for the carousel feed: createReducer turns the MainState context
 * into a FeedStateReducer, and the static updateUserFlag rewrites the feed so that users with a
 * given id carry a flag. updateUserFlag applies one per-item rule three times, to the first hero
 * item, the second hero item and each entry of items. It then assembles the result with
 * copy$default. The factory itself holds no fields.
 */
package app.feature.state.reducers;

import app.copied.CopiedCarouselItem;
import app.feed.state.CarouselFeedState;
import app.feed.state.MainState;
import app.model.CarouselItem;
import app.model.User;
import app.model.UserProfile;
import java.util.ArrayList;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.ModelExtensions;

public final class MessageReducerFactory implements ReducerProvider {

    // Returns a copy of the state where every user with the given id carries the given flag.
    public static final CarouselFeedState updateUserFlag(MessageReducerFactory factory, CarouselFeedState state, String userId, boolean flag) {
        // A null factory ends the call with a NullPointerException before any item is read; apart
        // from this test the factory is not used.
        if (factory == null) {
            throw null;
        }
        CarouselItem currentItem = state.firstHeroItem;
        CarouselItem updatedCurrent;
        // An item may carry its user directly or inside its feed item. A direct user takes priority,
        // and the feed item path is used only when getProfile() is null.
        if ((currentItem != null ? currentItem.getProfile() : null) != null) {
            UserProfile user = currentItem.getProfile();
            // Only a profile with a matching id is flagged; a non-matching profile is passed back
            // unchanged, and withProfile is called either way.
            UserProfile updatedUser = Intrinsics.areEqual(user != null ? user.getId() : null, userId) ? ModelExtensions.withFlag(user, flag) : user;
            Intrinsics.checkNotNullParameter(currentItem, "$this$copyWithUser");
            updatedCurrent = ModelExtensions.withProfile(currentItem, updatedUser);
        } else {
            User profile;
            UserProfile user;
            if (currentItem != null && (profile = currentItem.getUser()) != null) {
                user = profile.getProfile();
            } else {
                user = null;
            }
            // areEqual treats two nulls as equal, so when userId is null an item whose user has no
            // profile also matches and withFlag is called with null.
            if (Intrinsics.areEqual(user != null ? user.getId() : null, userId)) {
                user = ModelExtensions.withFlag(user, flag);
            }
            User currentProfile;
            User updatedProfile;
            if (currentItem != null && (currentProfile = currentItem.getUser()) != null) {
                updatedProfile = ModelExtensions.withAuthor(currentProfile, user);
            } else {
                updatedProfile = null;
            }
            // A null hero item stays null, while a non-null item without a user is passed to
            // withUser with null.
            updatedCurrent = currentItem != null ? ModelExtensions.withUser(currentItem, updatedProfile) : null;
        }
        CarouselItem nextItem = state.secondHeroItem;
        CarouselItem updatedNext;
        if ((nextItem != null ? nextItem.getProfile() : null) != null) {
            UserProfile user = nextItem.getProfile();
            UserProfile updatedUser = Intrinsics.areEqual(user != null ? user.getId() : null, userId) ? ModelExtensions.withFlag(user, flag) : user;
            Intrinsics.checkNotNullParameter(nextItem, "$this$copyWithUser");
            updatedNext = ModelExtensions.withProfile(nextItem, updatedUser);
        } else {
            User profile;
            UserProfile user;
            if (nextItem != null && (profile = nextItem.getUser()) != null) {
                user = profile.getProfile();
            } else {
                user = null;
            }
            if (Intrinsics.areEqual(user != null ? user.getId() : null, userId)) {
                user = ModelExtensions.withFlag(user, flag);
            }
            User nextProfile;
            User updatedProfile;
            if (nextItem != null && (nextProfile = nextItem.getUser()) != null) {
                updatedProfile = ModelExtensions.withAuthor(nextProfile, user);
            } else {
                updatedProfile = null;
            }
            updatedNext = nextItem != null ? ModelExtensions.withUser(nextItem, updatedProfile) : null;
        }
        // Example with userId "u1": items [A with profile u1, null, B with a user whose profile is
        // u2] give a two-entry list with A's profile flagged and B's profile passed on unflagged,
        // because null entries are dropped below.
        Iterable items = state.items;
        ArrayList<CarouselItem> list = new ArrayList<>();
        for (CarouselItem item : (Iterable<CarouselItem>) items) {
            CarouselItem updatedItem;
            if ((item != null ? item.getProfile() : null) != null) {
                UserProfile user = item.getProfile();
                if (Intrinsics.areEqual(user != null ? user.getId() : null, userId)) {
                    user = ModelExtensions.withFlag(user, flag);
                }
                Intrinsics.checkNotNullParameter(item, "$this$copyWithUser");
                updatedItem = ModelExtensions.withProfile(item, user);
            } else {
                User profile;
                UserProfile user;
                if (item != null && (profile = item.getUser()) != null) {
                    user = profile.getProfile();
                } else {
                    user = null;
                }
                if (Intrinsics.areEqual(user != null ? user.getId() : null, userId)) {
                    user = ModelExtensions.withFlag(user, flag);
                }
                User itemProfile;
                User updatedProfile;
                if (item != null && (itemProfile = item.getUser()) != null) {
                    updatedProfile = ModelExtensions.withAuthor(itemProfile, user);
                } else {
                    updatedProfile = null;
                }
                if (item != null) {
                    updatedItem = ModelExtensions.withUser(item, updatedProfile);
                } else {
                    updatedItem = null;
                }
            }
            if (updatedItem != null) {
                list.add(updatedItem);
            }
        }
        // The two rebuilt hero items and the new list replace the old ones; the remaining
        // arguments and the trailing value are passed to copy$default as they stand.
        return CarouselFeedState.copy$default(state, null, updatedCurrent, updatedNext, null, list, false, null, 0L, 233);
    }

    @Override
    public Function2 createReducer(State state) {
        // The cast fails with ClassCastException if the given State is not a MainState; the
        // returned FeedStateReducer captures both this factory and the context.
        MainState mainState = (MainState) state;
        Intrinsics.checkNotNullParameter(mainState, "context");
        return new FeedStateReducer(this, mainState);
    }
}
