/*
 * Checks that a submitted password reaches the change-password API and that the outcome is
 * dispatched back into the store. submitWith builds a stub API that records each input and then
 * either throws the given failure or returns Unit. It registers a SettingsEffect on the recording
 * store and then dispatches one SubmitPassword. Each test reads sent for what the API received and
 * seen for what the store dispatched, where two actions are expected and the outcome comes second.
 */
package app.business.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.api.user.ChangePasswordApi;
import app.feed.action.PasswordReset;
import e.a.a.b.e.store.Action;
import host.RecordingStore;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** A submitted password goes to the change-password API; its outcome comes back as an action. */
public class SettingsEffectTest {
    private final RecordingStore fake = new RecordingStore();
    /**
     * Aliases the fake store's own list, so it reflects every dispatch made after construction.
     */
    private final List<Action> seen = fake.seen;
    private final List<ChangePasswordApi.Input> sent = new ArrayList<>();

    private void submitWith(RuntimeException failure) {
        ChangePasswordApi api = new ChangePasswordApi() {
            @Override
            public Object fetch(Input input, Continuation<? super Unit> continuation) {
                sent.add(input);
                if (failure != null) {
                    // Throwing from fetch, rather than returning a value, drives the failure path;
                    // the second test checks that this same instance ends up in Fail.
                    throw failure;
                }
                return Unit.INSTANCE;
            }
        };
        // The effect is added before the dispatch so that it receives the submit action.
        fake.store.add(new SettingsEffect(fake.store, api, fake.scope, EmptyCoroutineContext.INSTANCE));
        fake.store.dispatch(new PasswordReset.SubmitPassword("u1", "n3w-pass"));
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
