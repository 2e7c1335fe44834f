/*
 * Suspend contract that loads a user's profile as a UsernameOutputState.
 */
package app.common.moderation;

import app.feed.state.UsernameOutputState;

import kotlin.coroutines.Continuation;

public interface ProfileRepository {
    Object getProfile(String userId, Continuation<? super UsernameOutputState> continuation);
}
