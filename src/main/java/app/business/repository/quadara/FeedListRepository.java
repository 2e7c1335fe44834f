/*
 * Suspend contract with two loads that take no arguments: featured items as Comment values and
 * items as User values.
 */
package app.business.repository.quadara;

import app.model.Comment;
import app.model.User;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FeedListRepository {
    Object getFeaturedItems(Continuation<? super List<? extends Comment>> continuation);

    Object getItems(Continuation<? super List<? extends User>> continuation);
}
