/*
 * Declares four suspending squad queries keyed by a squad id string; info, members and stats
 * resolve to UsernameOutputState, and the list query resolves to ValidationState.
 */
package app.squad;

import app.feed.state.UsernameOutputState;
import app.feed.state.ValidationState;

import kotlin.coroutines.Continuation;

public interface SquadApi {
    Object getSquadInfo(String squadId, Continuation<? super UsernameOutputState> continuation);

    Object getSquadMembers(String squadId, Continuation<? super UsernameOutputState> continuation);

    Object getSquadStats(String squadId, Continuation<? super UsernameOutputState> continuation);

    Object getSquadList(String squadId, Continuation<? super ValidationState> continuation);
}
