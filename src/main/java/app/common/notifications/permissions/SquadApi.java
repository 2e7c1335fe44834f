/*
 * Suspend contract for loading a squad as Flags, checking whether a user is a squad member, and
 * joining a user to a squad along with a list of member ids.
 */
package app.common.notifications.permissions;

import app.model.Flags;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SquadApi {
    Object getSquad(String squadId, Continuation<? super Flags> continuation);

    Object isSquadMember(String userId, Continuation<? super Boolean> continuation);

    Object joinSquad(String userId, String squadId, List<String> memberIds, Continuation<? super Unit> continuation);
}
