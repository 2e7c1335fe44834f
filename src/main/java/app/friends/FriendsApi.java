/*
 * Declares block, unblock and summary calls keyed by a user id and a target id, a listing of
 * blocked users as Media, and a preferences update that takes a Media and resolves to a Theme; all
 * of them suspend.
 */
package app.friends;

import app.model.Media;
import app.model.Permalink;
import app.model.Theme;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FriendsApi {

    Object blockUser(String userId, String targetId, Continuation<? super Unit> continuation);

    Object getBlockedUsers(Continuation<? super List<? extends Media>> continuation);

    Object getUserSummary(String userId, String targetId, Continuation<? super Permalink> continuation);

    Object unblockUser(String userId, String targetId, Continuation<? super Unit> continuation);

    Object updateUserPreferences(String userId, Media media, Continuation<? super Theme> continuation);

}
