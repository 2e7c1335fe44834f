/*
 * Implements the counter on the join-squad counter preference by reading the stored value and
 * writing it back one higher.
 */
package app.android.client.core.data.repository.counter;

import e.a.a.b.d.prefs.counter.JoinSquadCounterPreference;
import e.a.a.b.d.prefs.counter.PlayScreenViewedCounterPreference;

public final class SquadCounterRepository implements SquadCounter {
    public final JoinSquadCounterPreference joinSquadCounterCache;

    public SquadCounterRepository(PlayScreenViewedCounterPreference playScreenViewCounterCache, JoinSquadCounterPreference joinSquadCounterCache) {
        this.joinSquadCounterCache = joinSquadCounterCache;
    }

    public void increment() {
        Integer num = this.joinSquadCounterCache.get();
        // A missing stored value counts as 0, so the first increment stores 1 and a stored 4
        // becomes 5.
        this.joinSquadCounterCache.set(Integer.valueOf((num != null ? num.intValue() : 0) + 1));
    }
}
