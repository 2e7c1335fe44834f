package asset.packs;

import java.util.HashMap;
import java.util.Map;

/** Last known state of each pack, as broadcast by the pack service or reached locally. */
public final class ModuleState {

    private final Map<String, PackState> states = new HashMap<>();

    public synchronized void update(PackState state) {
        // States are keyed by pack name, and a newer state replaces the older one.
        states.put(state.name, state);
    }

    /**
     * Null for a pack with no state yet.
     */
    public synchronized PackState get(String packName) {
        return states.get(packName);
    }
}
