package app.feature.state.reducers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.feed.action.AlertAction;
import app.feed.action.PasswordReset;
import app.feed.action.SessionAction;
import app.feed.state.AlertsState;
import app.feed.state.MainState;
import app.feed.state.SessionState;
import app.feed.state.UpdatePasswordState;
import app.model.Identity;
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
        return new Store<S>(initial, context -> factory.createReducer(new MainState()), (a, b) -> Collections.singletonList(b));
    }

    @Test
    public void sessionLoginStartsAndEnds() {
        Store<SessionState> store = store(new SessionState(), new LoadingReducerFactory());
        store.dispatch(new SessionAction.StartLogin("ann", "secret"));
        assertTrue(store.getState().isProcessing);

        Identity ann = new Identity() {
            @Override public String getDisplayName() { return "Ann"; }
            @Override public String getUsername() { return "ann"; }
        };
        store.dispatch(new SessionAction.StartSession(ann));
        assertSame(ann, store.getState().loggedUser);
        assertFalse(store.getState().isProcessing);

        RuntimeException error = new RuntimeException("offline");
        store.dispatch(new SessionAction.FailedToStartSession(error));
        assertSame(error, store.getState().error);
        assertSame(ann, store.getState().loggedUser);
    }

    @Test
    public void passwordUpdateFollowsItsActions() {
        Store<UpdatePasswordState> store = store(new UpdatePasswordState(), new ErrorReducerFactory());
        store.dispatch(new PasswordReset.UpdatePassword("n3w-pass"));
        assertEquals("n3w-pass", store.getState().newPassword);
        store.dispatch(new PasswordReset.Empty());
        assertTrue(store.getState().isPasswordShown);
        store.dispatch(new PasswordReset.SubmitPassword("u1", "n3w-pass"));
        assertTrue(store.getState().isProcessing);

        RuntimeException error = new RuntimeException("rejected");
        store.dispatch(new PasswordReset.Fail(error));
        assertSame(error, store.getState().error);
        assertFalse(store.getState().isProcessing);
        assertEquals("n3w-pass", store.getState().newPassword);
    }

    @Test
    public void alertsLoadCountAndLastRead() {
        Store<AlertsState> store = store(new AlertsState(), new ContentReducerFactory());
        store.dispatch(AlertAction.Result.Loading.INSTANCE);
        assertTrue(store.getState().isLoading);

        store.dispatch(new AlertAction.Result.Success(Collections.emptyList(), Collections.emptyList()));
        assertFalse(store.getState().isLoading);
        assertTrue(store.getState().hasReachedEnd);
        assertNull(store.getState().lastId);

        store.dispatch(new AlertAction.AlertCountUpdated(3));
        assertEquals(Integer.valueOf(3), store.getState().unreadAlertsCount);
        store.dispatch(new AlertAction.LastReadAlertIdUpdated("a7"));
        assertEquals("a7", store.getState().lastReadAlertId);
        assertEquals(Integer.valueOf(3), store.getState().unreadAlertsCount);
    }
}
