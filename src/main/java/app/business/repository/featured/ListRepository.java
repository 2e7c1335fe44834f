/*
 * Suspend contract that loads a list of UserProfile items for a given user id.
 */
package app.business.repository.featured;

import app.model.UserProfile;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ListRepository {
    Object getItems(String userId, Continuation<? super List<? extends UserProfile>> continuation);
}
