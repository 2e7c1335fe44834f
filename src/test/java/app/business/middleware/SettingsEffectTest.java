package app.business.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.api.user.ChangePasswordApi;
import app.feed.action.PasswordReset;
import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.Store;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** A submitted password goes to the change-password API; its outcome comes back as an action. */
public class SettingsEffectTest {
    private final List<Action> seen = new ArrayList<>();
    private final List<ChangePasswordApi.Input> sent = new ArrayList<>();

    private void submitWith(RuntimeException failure) {
        ChangePasswordApi api = new ChangePasswordApi() {
            @Override
            public Object fetch(Input input, Continuation<? super Unit> continuation) {
                sent.add(input);
                if (failure != null) {
                    throw failure;
                }
                return Unit.INSTANCE;
            }
        };
        Store<MainState> store = new Store<>(new MainState(), context -> (state, action) -> state, (a, b) -> Collections.emptyList());
        store.add((state, action) -> seen.add(action));
        store.add(new SettingsEffect(store, api, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), EmptyCoroutineContext.INSTANCE));
        store.dispatch(new PasswordReset.SubmitPassword("u1", "n3w-pass"));
    }

    @Test
    public void successIsReportedWithTheUserId() {
        submitWith(null);
        assertEquals("u1", sent.get(0).userId);
        assertEquals("n3w-pass", sent.get(0).newPassword);
        assertEquals(2, seen.size());
        assertEquals("u1", ((PasswordReset.SubmitSuccess) seen.get(1)).userId);
    }

    @Test
    public void failureIsReportedWithTheError() {
        RuntimeException error = new RuntimeException("rejected");
        submitWith(error);
        assertEquals(2, seen.size());
        assertSame(error, ((PasswordReset.Fail) seen.get(1)).error);
    }
}
