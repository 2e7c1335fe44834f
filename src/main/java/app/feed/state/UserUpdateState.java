package app.feed.state;

import e.a.a.b.e.store.State;

/**
 * A state about an update of the user, as picked out of store deltas by UserUpdateDeltaMapper.
 * The code names no members of it.
 */
public interface UserUpdateState extends State {
}
