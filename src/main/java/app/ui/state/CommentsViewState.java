/*
 * Maps every Member in a CommentState to a CommentViewState that takes its author from the Member
 * itself. Loading placeholders are added only while loading with no comments.
 */
package app.ui.state;

import app.feed.state.CommentState;
import app.model.Member;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import common.util.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public final class CommentsViewState {
    public final List<CommentViewState> comments;
    public final boolean hasMoreComments;
    public final List<Integer> placeholders;

    public CommentsViewState(CommentState commentState) {
        Intrinsics.checkNotNullParameter(commentState, "commentState");
        Iterable<Member> commentList = commentState.comments;
        ArrayList<CommentViewState> list = new ArrayList<>(ApiUtils.collectionSizeOrDefault(commentList, 10));
        for (Member it : commentList) {
            list.add(new CommentViewState(it, null, 2));
        }
        this.comments = list;
        this.hasMoreComments = commentState.isLoading;
        // IntRange(0, 10) includes both ends, so this yields eleven placeholders, numbered 0
        // through 10. Once any comment exists, the list is empty even while loading.
        this.placeholders = this.hasMoreComments && this.comments.isEmpty() ? CollectionsKt.toList(new IntRange(0, 10)) : CollectionsKt.emptyList();
    }
}
