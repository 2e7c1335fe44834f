/*
 * Drives reducers by dispatching actions and then reading the resulting state. The store helper
 * builds a Store over a single slice, with its reducer taken from a factory. The last two tests
 * use the app's static StoreHolder.store with all of its reducers instead. That store's state
 * carries over between dispatches and between tests, so each of those tests resets or uses its own
 * ids (f1, p1).
 */
package app.feature.state.reducers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.copied.CopiedComment;
import app.copied.CopiedFeedItem;
import app.copied.CopiedUser;
import app.feed.action.AlertAction;
import app.feed.action.CommentAction;
import app.feed.action.FeedItemAction;
import app.feed.action.FollowAction;
import app.feed.action.UserEvent;
import app.feed.action.PasswordReset;
import app.feed.action.SessionAction;
import app.feed.state.AlertsState;
import app.feed.state.MainState;
import app.feed.state.SessionState;
import app.feed.state.UpdatePasswordState;
import app.model.Identity;
import app.model.Member;
import app.store.StoreHolder;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import e.a.a.b.e.store.Store;
import java.util.Collections;
import org.junit.Test;

/** Actions dispatched through the store change each state slice as its registered reducer says. */
public class StoreReducersTest {

    /** A store on one slice, reduced by the reducer the registry's factory hands out. */
    @SuppressWarnings("unchecked")
    private static <S extends State> Store<S> store(S initial, ReducerProvider factory) {
        // The reducer lambda ignores its context and asks the factory for a reducer built over a
        // fresh MainState. The last lambda returns only its second argument, wrapped in a
        // one-element list.
        return new Store<S>(initial, context -> factory.createReducer(new MainState()), (a, b) -> Collections.singletonList(b));
    }

    @Test
    public void sessionLoginStartsAndEnds() {
        Store<SessionState> store = store(new SessionState(), new LoadingReducerFactory());
        store.dispatch(new SessionAction.StartLogin("ann", "secret"));
        // StartLogin alone marks the slice as processing.
        assertTrue(store.getState().isProcessing);

        Identity ann = new Identity() {
            @Override public String getDisplayName() { return "Ann"; }
            @Override public String getUsername() { return "ann"; }
        };
        store.dispatch(new SessionAction.StartSession(ann));
        assertSame(ann, store.getState().loggedUser);
        // StartSession stores the identity and ends processing.
        assertFalse(store.getState().isProcessing);

        RuntimeException error = new RuntimeException("offline");
        store.dispatch(new SessionAction.FailedToStartSession(error));
        assertSame(error, store.getState().error);
        // A failed session records the error but keeps the user who is already logged in.
        assertSame(ann, store.getState().loggedUser);
    }

    @Test
    public void passwordUpdateFollowsItsActions() {
        Store<UpdatePasswordState> store = store(new UpdatePasswordState(), new ErrorReducerFactory());
        store.dispatch(new PasswordReset.UpdatePassword("n3w-pass"));
        assertEquals("n3w-pass", store.getState().newPassword);
        store.dispatch(new PasswordReset.Empty());
        // The Empty action turns isPasswordShown on.
        assertTrue(store.getState().isPasswordShown);
        store.dispatch(new PasswordReset.SubmitPassword("u1", "n3w-pass"));
        assertTrue(store.getState().isProcessing);

        RuntimeException error = new RuntimeException("rejected");
        store.dispatch(new PasswordReset.Fail(error));
        assertSame(error, store.getState().error);
        assertFalse(store.getState().isProcessing);
        // Fail clears processing and leaves the typed password in place, so the user can retry
        // without retyping it.
        assertEquals("n3w-pass", store.getState().newPassword);
    }

    @Test
    public void alertsLoadCountAndLastRead() {
        Store<AlertsState> store = store(new AlertsState(), new ContentReducerFactory());
        store.dispatch(AlertAction.Result.Loading.INSTANCE);
        assertTrue(store.getState().isLoading);

        // An empty page from Success means no more alerts: the end is reached and there is no last
        // id to page from.
        store.dispatch(new AlertAction.Result.Success(Collections.emptyList(), Collections.emptyList()));
        assertFalse(store.getState().isLoading);
        assertTrue(store.getState().hasReachedEnd);
        assertNull(store.getState().lastId);

        store.dispatch(new AlertAction.AlertCountUpdated(3));
        assertEquals(Integer.valueOf(3), store.getState().unreadAlertsCount);
        store.dispatch(new AlertAction.LastReadAlertIdUpdated("a7"));
        assertEquals("a7", store.getState().lastReadAlertId);
        // Updating the last-read id leaves the unread count at 3.
        assertEquals(Integer.valueOf(3), store.getState().unreadAlertsCount);
    }

    /**
     * Builds a user with a fixed name and bio, every flag false, every counter zero and the
     * optional fields null. Later assertions therefore see only what the dispatched actions
     * changed.
     */
    private static CopiedUser user(String id) {
        return new CopiedUser(id, "Bo", null, "old bio", false, false, false, false, false, false, false, null, null, null,
                0, 0, 0, 0, false, false, null, null, null, false, 0, 0, 0, Collections.emptyList(), null);
    }

    /** Feed item, likes and comments go through the app's real store and all its reducers. */
    @Test
    public void feedItemLikesAndCommentsThroughTheRealStore() {
        // This is the shared static store, so its state persists across tests.
        Store<MainState> store = StoreHolder.store;
        // Resetting f1 first clears anything an earlier dispatch left under that id.
        store.dispatch(new FeedItemAction.Reset("f1", 1L));
        store.dispatch(new FeedItemAction.Lifecycle.Success("f1", "u1", new CopiedFeedItem("f1", 1L, "u1", user("u1"), "hi",
                null, null, null, null, Collections.emptyList(), false, null, null, Collections.emptyList(), null, 0, false, 0, 0,
                false, 0, 0, null, Collections.emptyList()), 2L));
        store.dispatch(new FeedItemAction.Marking.Toggle("f1", true));
        assertTrue(((CopiedFeedItem) store.getState().feedItemSate.get("f1").feedItem).selfLiked);

        // Clears any earlier comments for f1, so the comment list starts empty.
        store.dispatch(new CommentAction.ResetFeedItem("f1"));
        Member comment = new CopiedComment("c1", "u2", "f1", 3L, false, null, "nice", null, 0, false, user("u2"), null);
        store.dispatch(new CommentAction.LoadComments.LoadSuccess("f1", Collections.singletonList(comment)));
        // Liking c1 raises its like count from 0 to 1 and sets selfLiked, as the next assertions
        // check.
        store.dispatch(new CommentAction.ToggleComment.Toggle("f1", "u1", "c1", "u3", true, false));
        CopiedComment liked = (CopiedComment) store.getState().commentState.get("f1").comments.get(0);
        assertEquals(1, liked.likeCount);
        assertTrue(liked.selfLiked);

        store.dispatch(new CommentAction.AddCommentAction.AddComment("u3", "t1", "f1", "u1", "yo", null, null, false, 0));
        assertEquals(2, store.getState().commentState.get("f1").comments.size());
        // One AddComment changes two slices: the comment list grows to two, and the feed item's
        // comment count becomes 1.
        assertEquals(1, ((CopiedFeedItem) store.getState().feedItemSate.get("f1").feedItem).commentCount);
    }

    /** A fetched profile is followed and gets a new bio through the real store. */
    @Test
    public void profileFollowAndBioThroughTheRealStore() {
        Store<MainState> store = StoreHolder.store;
        store.dispatch(new UserEvent.Fetch.FetchSuccess("p1", 1L, user("p1")));
        // The follow flag is set by PreFollowUser alone; no confirming action is dispatched.
        store.dispatch(new FollowAction.PreFollowUser("me", "p1", true, "profile"));
        assertTrue(((CopiedUser) store.getState().profileState.get("p1").user).isFollowed);

        store.dispatch(new UserEvent.BioUpdate.BioSuccess("p1", 5L, () -> "new bio"));
        assertEquals("new bio", store.getState().updateBioState.input);
        // BioSuccess writes the new text both to the bio input state and to the stored profile,
        // and leaves the follow flag set.
        assertEquals("new bio", ((CopiedUser) store.getState().profileState.get("p1").user).bio);
        assertTrue(((CopiedUser) store.getState().profileState.get("p1").user).isFollowed);
    }
}
