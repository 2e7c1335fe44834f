package app.comments;

import app.feed.state.CommentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A feed item's comments: loads and pages them, streams their state, likes and deletes them.
 */
public interface Dispatcher {
    void load(@NotNull String feedItemId);

    void observe(@NotNull String feedItemId, @NotNull Function1<? super CommentState, Unit> callback);

    boolean isOwnComment(@NotNull String commentId, @NotNull String feedItemId);

    void likeComment(@NotNull String commentId, @NotNull String postingUserId, @NotNull String feedItemId, boolean value);

    void loadData(@NotNull String feedItemId);

    void deleteComment(@NotNull String commentId, @NotNull String feedItemId);

    void stop();
}
