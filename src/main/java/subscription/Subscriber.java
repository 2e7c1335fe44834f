package subscription;

import java.util.List;

import e.a.a.b.e.store.State;

/**
 * Accepts state changes.
 */
public interface Subscriber
{
    /**
     * Receives [delta].
     *
     * @param delta the changed states
     */
    void onDelta(List<? extends State> delta);
}
