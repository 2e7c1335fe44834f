/*
 * Drives ProfileLoadEffect through a recording store with a fake RegisterApi. Each test dispatches
 * one AuthAction.Start, then reads the inputs the API received and the actions the store saw.
 */
package app.business.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.api.user.RegisterApi;
import app.feed.action.AuthAction;
import e.a.a.b.e.store.Action;
import host.RecordingStore;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** A started account link goes to the register API; its outcome comes back as an action. */
public class ProfileLoadEffectTest {
    private final RecordingStore fake = new RecordingStore();
    private final List<Action> seen = fake.seen;
    private final List<RegisterApi.Input> sent = new ArrayList<>();

    private void startWith(RuntimeException failure) {
        RegisterApi api = new RegisterApi() {
            @Override
            public Object fetch(Input input, Continuation<? super Unit> continuation) {
                // The input is recorded before any failure, so the credentials can be checked in
                // both tests.
                sent.add(input);
                if (failure != null) {
                    // The error is thrown straight from fetch, so the effect must catch a
                    // synchronous failure and report that same instance.
                    throw failure;
                }
                return Unit.INSTANCE;
            }
        };
        fake.store.add(new ProfileLoadEffect(fake.store, api, fake.scope, EmptyCoroutineContext.INSTANCE));
        fake.store.dispatch(new AuthAction.Start(new Pair<>("ann", "ann@example.com")));
    }

    @Test
    public void successIsReportedWithTheCredentials() {
        startWith(null);
        assertEquals("ann", sent.get(0).username);
        assertEquals("ann@example.com", sent.get(0).email);
        // The assertions run right after dispatch with no waiting, so the effect's work is
        // expected to finish inside startWith; two actions are seen and the second is the outcome.
        assertEquals(2, seen.size());
        assertEquals("ann", ((AuthAction.Success) seen.get(1)).username);
    }

    @Test
    public void failureIsReportedWithTheError() {
        RuntimeException error = new RuntimeException("taken");
        startWith(error);
        assertEquals(2, seen.size());
        assertSame(error, ((AuthAction.Error) seen.get(1)).error);
    }
}
