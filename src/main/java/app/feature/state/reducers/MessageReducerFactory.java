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

/**
 * Supplies the carousel feed reducer and holds helpers that rewrite carousel items immutably.
 */
public final class MessageReducerFactory implements ReducerProvider {

    // Returns a copy of the state where every user with the given id carries the given flag.
    public static final CarouselFeedState updateUserFlag(MessageReducerFactory factory, CarouselFeedState state, String userId, boolean flag) {
        // A null factory fails with a NullPointerException before the state is touched.
        if (factory == null) {
            throw null;
        }
        CarouselItem currentItem = state.firstHeroItem;
        CarouselItem updatedCurrent;
        // An item may carry its user directly or inside its profile. A direct user takes priority,
        // and the profile path is used only when getUser() is null.
        if ((currentItem != null ? currentItem.getUser() : null) != null) {
            User user = currentItem.getUser();
            // The user is replaced only when its id equals userId. Other users stay the same
            // instances, and a null userId matches a missing id.
            User updatedUser = Intrinsics.areEqual(user != null ? user.getId() : null, userId) ? ModelExtensions.withFlag(user, flag) : user;
            Intrinsics.checkNotNullParameter(currentItem, "$this$copyWithUser");
            // The item is always rebuilt when it has a direct user, even if nothing matched, so
            // the new state never shares this item instance with the old one.
            updatedCurrent = new CopiedCarouselItem(currentItem.getId(), currentItem.getType(), currentItem.getContent(), updatedUser, currentItem.getProfile(), currentItem.getExtras());
        } else {
            UserProfile profile;
            User user;
            if (currentItem != null && (profile = currentItem.getProfile()) != null) {
                user = profile.getUser();
            } else {
                user = null;
            }
            if (Intrinsics.areEqual(user != null ? user.getId() : null, userId)) {
                user = ModelExtensions.withFlag(user, flag);
            }
            UserProfile currentProfile;
            UserProfile updatedProfile;
            if (currentItem != null && (currentProfile = currentItem.getProfile()) != null) {
                updatedProfile = ModelExtensions.withUser(currentProfile, user);
            } else {
                updatedProfile = null;
            }
            // A null current item stays null, so an empty carousel position is kept as is.
            updatedCurrent = currentItem != null ? ModelExtensions.withProfile(currentItem, updatedProfile) : null;
        }
        CarouselItem nextItem = state.secondHeroItem;
        CarouselItem updatedNext;
        if ((nextItem != null ? nextItem.getUser() : null) != null) {
            User user = nextItem.getUser();
            User updatedUser = Intrinsics.areEqual(user != null ? user.getId() : null, userId) ? ModelExtensions.withFlag(user, flag) : user;
            Intrinsics.checkNotNullParameter(nextItem, "$this$copyWithUser");
            updatedNext = new CopiedCarouselItem(nextItem.getId(), nextItem.getType(), nextItem.getContent(), updatedUser, nextItem.getProfile(), nextItem.getExtras());
        } else {
            UserProfile profile;
            User user;
            if (nextItem != null && (profile = nextItem.getProfile()) != null) {
                user = profile.getUser();
            } else {
                user = null;
            }
            if (Intrinsics.areEqual(user != null ? user.getId() : null, userId)) {
                user = ModelExtensions.withFlag(user, flag);
            }
            UserProfile nextProfile;
            UserProfile updatedProfile;
            if (nextItem != null && (nextProfile = nextItem.getProfile()) != null) {
                updatedProfile = ModelExtensions.withUser(nextProfile, user);
            } else {
                updatedProfile = null;
            }
            updatedNext = nextItem != null ? ModelExtensions.withProfile(nextItem, updatedProfile) : null;
        }
        // Every item is rewritten by the same rules as current and next. Null entries are dropped
        // from the list, so the result can be shorter than the input.
        Iterable items = state.items;
        ArrayList<CarouselItem> list = new ArrayList<>();
        for (CarouselItem item : (Iterable<CarouselItem>) items) {
            CarouselItem updatedItem;
            if ((item != null ? item.getUser() : null) != null) {
                User user = item.getUser();
                if (Intrinsics.areEqual(user != null ? user.getId() : null, userId)) {
                    user = ModelExtensions.withFlag(user, flag);
                }
                Intrinsics.checkNotNullParameter(item, "$this$copyWithUser");
                updatedItem = new CopiedCarouselItem(item.getId(), item.getType(), item.getContent(), user, item.getProfile(), item.getExtras());
            } else {
                UserProfile profile;
                User user;
                if (item != null && (profile = item.getProfile()) != null) {
                    user = profile.getUser();
                } else {
                    user = null;
                }
                if (Intrinsics.areEqual(user != null ? user.getId() : null, userId)) {
                    user = ModelExtensions.withFlag(user, flag);
                }
                UserProfile itemProfile;
                UserProfile updatedProfile;
                if (item != null && (itemProfile = item.getProfile()) != null) {
                    updatedProfile = ModelExtensions.withUser(itemProfile, user);
                } else {
                    updatedProfile = null;
                }
                if (item != null) {
                    updatedItem = ModelExtensions.withProfile(item, updatedProfile);
                } else {
                    updatedItem = null;
                }
            }
            if (updatedItem != null) {
                list.add(updatedItem);
            }
        }
        // The copy replaces only the current item, the next item and the list. 233 is the copy
        // mask for the fields left at their old values.
        return CarouselFeedState.copy$default(state, null, updatedCurrent, updatedNext, null, list, false, null, 0L, 233);
    }

    @Override
    public Function2 createReducer(State state) {
        MainState mainState = (MainState) state;
        Intrinsics.checkNotNullParameter(mainState, "context");
        return new FeedStateReducer(this, mainState);
    }
}
