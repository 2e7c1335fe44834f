package host;

import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.Store;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Test support for the store effects: the app's store with no reducers or diff, recording each action its middleware sees. */
public final class RecordingStore {
    /** The actions dispatched, in order. */
    public final List<Action> seen = new ArrayList<>();
    public final Store<MainState> store = new Store<>(new MainState(), context -> (state, action) -> state, (a, b) -> Collections.emptyList());
    /** Runs launched work at once, on the dispatching thread. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    public RecordingStore() {
        store.add((state, action) -> seen.add(action));
    }
}
