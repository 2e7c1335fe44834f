package e.a.a.b.a.g.filters;

import app.feed.state.MainState;
import app.feed.state.ProfileState;
import app.model.Identity;
import app.model.UserProfile;
import e.a.a.b.e.store.StoreApi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only queries on the user data held in the store.
 */
public final class PostingUserQuery {
    public final StoreApi<MainState> store;

    public PostingUserQuery(StoreApi<MainState> store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    /**
     * @return the identity of the logged in user.
     */
    public final Identity getCurrentUserState() {
        // May be null when no session identity is stored.
        return store.getState().sessionState.loggedUser;
    }

    /**
     * @return the profile stored for the current user, or null.
     */
    public final UserProfile getCurrentPost() {
        // The profile map is keyed by display name, so with no identity the key is the empty
        // string.
        ProfileState profile_state = store.getState().profileState.get(getCurrentUserIdOrEmpty());
        if (profile_state != null) {
            return profile_state.user;
        }
        return null;
    }

    /**
     * @param id the user id being looked for.
     * @return the profile stored for the given id. Null otherwise.
     */
    public final UserProfile getPostById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ProfileState profile_state = store.getState().profileState.get(id);
        if (profile_state != null) {
            return profile_state.user;
        }
        return null;
    }

    /**
     * @param postingUserId the id of the user who posted.
     * @return true when the current user's profile lists the given id.
     */
    public final boolean containsUser(String postingUserId) {
        Intrinsics.checkNotNullParameter(postingUserId, "postingUserId");
        UserProfile post = getCurrentPost();
        if (post != null) {
            // Checks the interests list, not a follower list, and treats a null list as not
            // containing the id.
            List<String> interests = post.getInterests();
            if (interests != null && interests.contains(postingUserId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the last id held in the alerts state.
     */
    public final String getAlertsLastId() {
        // The alerts paging cursor kept in alertsState (not a user id); null while no loaded
        // alerts page has set it.
        return store.getState().alertsState.lastId;
    }

    /**
     * @return the id of the logged in user when available, otherwise an empty string.
     */
    public final String getCurrentUserIdOrEmpty() {
        // Returns the display name rather than a separate id, and falls back to an empty string
        // when the identity or its name is null.
        Identity it = store.getState().sessionState.loggedUser;
        if (it != null) {
            String displayName = it.getDisplayName();
            if (displayName != null) {
                return displayName;
            }
        }
        return "";
    }
}
