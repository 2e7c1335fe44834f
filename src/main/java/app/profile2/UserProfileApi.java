/*
 * Declares suspending lookups of Post values: one by user id, and one that takes no argument and
 * returns a list.
 */
package app.profile2;

import app.model.Post;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserProfileApi {

    Object getUserProfile(String userId, Continuation<? super Post> continuation);

    Object getUserProfiles(Continuation<? super List<? extends Post>> continuation);
}
