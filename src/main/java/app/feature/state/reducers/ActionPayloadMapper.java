/*
 * Maps a comment's author to a copy flagged with the Toggle action's value, for use with
 * ItemsReducerFactory.updateItemValues when ItemsReducer handles a Toggle action.
 */
package app.feature.state.reducers;

import app.feed.action.FeedItemAction.Marking.Toggle;
import app.model.User;
import app.util.ModelExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionPayloadMapper extends Lambda<User> implements Function1<User, User> {
    public final Toggle $action;

    public ActionPayloadMapper(Toggle toggle) {
        super(1);
        this.$action = toggle;
    }

    @Override
    public User invoke(User author) {
        User author2 = author;
        // A null author gives null, and updateItemValues treats a null result as no change.
        return author2 != null ? ModelExtensions.withAuthorFlag(author2, this.$action.value) : null;
    }
}
