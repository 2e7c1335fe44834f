/*
 * Folds one action into the map from feed-item id to CommentState and returns the resulting map.
 * For actions it does not match, it returns the incoming map unchanged. Load, add, delete and
 * reset actions rewrite the one entry keyed by the action's feedItemId through
 * ModelExtensions.plusEntry. A like toggle rebuilds every entry, and follow and subscription
 * results go to ItemsReducer2.updateItems with the logged-in user's id. The MainState given to the
 * constructor supplies that user id and the profiles put on new comments, and the branches rebuild
 * comments as CopiedComment instances rather than editing them.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.copied.CopiedComment;
import app.model.Identity;
import app.model.Member;
import app.model.UserProfile;
import app.feed.action.CommentAction;
import app.feed.action.FollowAction;
import app.feed.action.SubscriptionAction;
import app.feed.state.ProfileState;
import app.feed.state.CommentState;
import app.feed.state.MainState;
import app.util.ModelExtensions;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import common.util.ApiUtils;

/**
 * A two-argument function from the previous comments map and an action to the next map. It is
 * built around one ItemsReducer2 and one MainState, which stay fixed for its lifetime.
 */
public final class CommentsMapReducer extends Lambda<Map<String, CommentState>> implements Function2<Map<String, CommentState>, Action, Map<String, CommentState>> {
    /**
     * Outer reducer, passed as the first argument of ItemsReducer2.updateItems in the follow and
     * subscription branches.
     */
    public final ItemsReducer2 this$0;
    /**
     * Read, not reduced. It supplies sessionState.loggedUser for flagging and for updateItems, and
     * profileState for the profile put on added and saved comments.
     */
    public final MainState state;

    public CommentsMapReducer(ItemsReducer2 itemsReducer2, MainState mainState) {
        super(2);
        this.this$0 = itemsReducer2;
        this.state = mainState;
    }

    @Override
    public Map<String, CommentState> invoke(Map<String, CommentState> old, Action action) {
        // A null map or action throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        // Result holder; when no branch matches, the very map that came in is returned.
        Map<String, CommentState> old2 = old;
        if (action instanceof CommentAction.ResetFeedItem) {
            String feedItemId = ((CommentAction.ResetFeedItem) action).feedItemId;
            // Writes a fresh entry whether or not one existed: null last id, empty comments, not
            // loading, no error. Of the comment actions here, only this one creates an entry; the
            // others leave the map as it was when the feed item has none.
            old2 = ModelExtensions.plusEntry(old2, feedItemId, new CommentState(feedItemId, null, EmptyList.INSTANCE, false, null));
        } else if (action instanceof CommentAction.LoadComments.StartLoad) {
            CommentAction.LoadComments.StartLoad startLoad = (CommentAction.LoadComments.StartLoad) action;
            CommentState commentState = old2.get(startLoad.feedItemId);
            // Mask 23 keeps every field but loading and sets loading to true. A missing entry
            // gives null, so nothing is written.
            CommentState updated = commentState != null ? CommentState.copy$default(commentState, null, null, null, true, null, 23) : null;
            if (updated != null) {
                old2 = ModelExtensions.plusEntry(old2, startLoad.feedItemId, updated);
            }
        } else if (action instanceof CommentAction.LoadComments.LoadSuccess) {
            CommentAction.LoadComments.LoadSuccess loadSuccess = (CommentAction.LoadComments.LoadSuccess) action;
            CommentState commentState = old2.get(loadSuccess.feedItemId);
            List existing;
            // Without an entry the merge still runs against an empty list, but its result is
            // dropped at the null check further down.
            if (commentState == null || (existing = commentState.comments) == null) {
                existing = EmptyList.INSTANCE;
            }
            // Stored comments come first and the loaded page follows, so on a repeated id the
            // stored copy wins. For example, stored [a, b] plus loaded [b2, c], where b2 shares
            // b's id, gives [a, b, c].
            List merged = CollectionsKt.plus(existing, loadSuccess.comments);
            // Keep only the first comment with each id
            HashSet seenIds = new HashSet();
            ArrayList distinct = new ArrayList();
            for (Object item : merged) {
                if (seenIds.add(((Member) item).getId())) {
                    distinct.add(item);
                }
            }
            Identity identity = this.state.sessionState.loggedUser;
            String loggedUserId;
            ArrayList result;
            // With a logged-in user whose id is non-null, the list goes through two rebuilding
            // passes. Otherwise the deduplicated comments are stored as they are, unflagged and
            // with their text left escaped.
            if (identity != null && (loggedUserId = identity.getId()) != null) {
                ArrayList flagged = new ArrayList(ApiUtils.collectionSizeOrDefault(distinct, 10));
                for (Object item : distinct) {
                    Member comment = (Member) item;
                    // A comment whose user id is null never matches, since the logged-in id is
                    // non-null in this branch.
                    boolean isLoggedUser = Intrinsics.areEqual(comment.getUserId(), loggedUserId);
                    UserProfile profile = comment.getProfile();
                    // A comment without a profile keeps a null profile; otherwise the profile is
                    // marked by whether this comment belongs to the logged-in user.
                    UserProfile flaggedProfile = profile != null ? ModelExtensions.withLoggedUserFlag(profile, isLoggedUser) : null;
                    flagged.add(new CopiedComment(comment.getId(), comment.getUserId(), comment.getFeedItemId(), comment.getTimestamp(),
                            comment.isEdited(), comment.getReplyToId(), comment.getText(), comment.getMentions(), comment.getLikeCount(),
                            comment.isLiked(), flaggedProfile, comment.getTempId()));
                }
                // Second pass over the flagged copies; it changes only the text and carries the
                // flagged profile forward.
                result = new ArrayList(ApiUtils.collectionSizeOrDefault(flagged, 10));
                for (Object item : flagged) {
                    Member comment = (Member) item;
                    String text = comment.getText();
                    if (text != null) {
                        // Turn escaped "\n" sequences back into line breaks
                        for (Object entryObject : ApiUtils.mapOf(new Pair("\\n", "\n")).entrySet()) {
                            Map.Entry entry = (Map.Entry) entryObject;
                            // Literal, case-sensitive replacement of every occurrence: a backslash
                            // followed by n, as in a\nb, becomes a real line break between a and
                            // b. Null text skips this and stays null.
                            text = StringsKt.replace(text, (String) entry.getKey(), (String) entry.getValue(), false);
                        }
                    }
                    result.add(new CopiedComment(comment.getId(), comment.getUserId(), comment.getFeedItemId(), comment.getTimestamp(),
                            comment.isEdited(), comment.getReplyToId(), text, comment.getMentions(), comment.getLikeCount(),
                            comment.isLiked(), comment.getProfile(), comment.getTempId()));
                }
            } else {
                result = distinct;
            }
            // The last id is taken from the deduplicated list before mapping, so it reflects the
            // merged order whether or not a user is logged in. It is null for an empty list.
            Member lastComment = (Member) CollectionsKt.lastOrNull(distinct);
            String lastCommentId = lastComment != null ? lastComment.getId() : null;
            // Mask 17 keeps the feed id and error, sets the last id and the comments, and clears
            // loading.
            CommentState updated = commentState != null ? CommentState.copy$default(commentState, null, lastCommentId, result, false, null, 17) : null;
            if (updated != null) {
                old2 = ModelExtensions.plusEntry(old2, loadSuccess.feedItemId, updated);
            }
        } else if (action instanceof CommentAction.LoadComments.LoadError) {
            CommentAction.LoadComments.LoadError loadError = (CommentAction.LoadComments.LoadError) action;
            CommentState commentState = old2.get(loadError.feedItemId);
            // Mask 7 keeps the id, last id and comments, clears loading and stores the error.
            CommentState updated = commentState != null ? CommentState.copy$default(commentState, null, null, null, false, loadError.error, 7) : null;
            if (updated != null) {
                old2 = ModelExtensions.plusEntry(old2, loadError.feedItemId, updated);
            }
        } else if (action instanceof CommentAction.ToggleComment.Toggle) {
            // The action carries no feed-item id, so every entry is rebuilt, and a comment with
            // the matching id is changed in whichever feed item it sits.
            CommentAction.ToggleComment.Toggle toggle = (CommentAction.ToggleComment.Toggle) action;
            LinkedHashMap<String, CommentState> updatedMap = new LinkedHashMap<>();
            // LinkedHashMap keeps the key order in which the old map is iterated.
            for (Map.Entry<String, CommentState> entry : old2.entrySet()) {
                String key = entry.getKey();
                CommentState value = entry.getValue();
                Iterable comments = value.comments;
                ArrayList list = new ArrayList(ApiUtils.collectionSizeOrDefault(comments, 10));
                for (Object item : comments) {
                    Member comment = (Member) item;
                    if (Intrinsics.areEqual(comment.getId(), toggle.commentId)) {
                        boolean isLiked = toggle.value;
                        int delta = isLiked ? 1 : -1;
                        // The step is applied to the stored count whatever the previous liked flag
                        // was, and the result is clamped at zero. A count of 3 with liked gives 4,
                        // while 0 with unliked gives -1, stored as 0.
                        int count = comment.getLikeCount() + delta;
                        int likeCount = count < 0 ? 0 : count;
                        comment = new CopiedComment(comment.getId(), comment.getUserId(), comment.getFeedItemId(), comment.getTimestamp(),
                                comment.isEdited(), comment.getReplyToId(), comment.getText(), comment.getMentions(), likeCount,
                                isLiked, comment.getProfile(), comment.getTempId());
                    }
                    list.add(comment);
                }
                // Mask 27 replaces only the comments and keeps feed id, last id, loading and
                // error; the false passed for loading is ignored.
                updatedMap.put(key, CommentState.copy$default(value, null, null, list, false, null, 27));
            }
            old2 = updatedMap;
        } else if (action instanceof CommentAction.DeleteComment) {
            CommentAction.DeleteComment deleteComment = (CommentAction.DeleteComment) action;
            CommentState commentState = old2.get(deleteComment.feedItemId);
            Iterable comments;
            // A missing entry filters an empty list and writes nothing.
            if (commentState == null || (comments = commentState.comments) == null) {
                comments = EmptyList.INSTANCE;
            }
            ArrayList remaining = new ArrayList();
            for (Object item : comments) {
                if (!Intrinsics.areEqual(((Member) item).getId(), deleteComment.commentId)) {
                    remaining.add(item);
                }
            }
            if (commentState != null) {
                Member lastComment = (Member) CollectionsKt.lastOrNull(remaining);
                // The last id is recomputed from what remains. Deleting the final comment moves it
                // to the one before, and emptying the list makes it null.
                String lastCommentId = lastComment != null ? lastComment.getId() : null;
                // Mask 25 sets the last id and the comments and keeps feed id, loading and error.
                old2 = ModelExtensions.plusEntry(old2, deleteComment.feedItemId,
                        CommentState.copy$default(commentState, null, lastCommentId, remaining, false, null, 25));
            }
        } else if (action instanceof CommentAction.AddCommentAction.AddComment) {
            CommentAction.AddCommentAction.AddComment addComment = (CommentAction.AddCommentAction.AddComment) action;
            CommentState commentState = old2.get(addComment.feedItemId);
            List comments;
            if (commentState == null || (comments = commentState.comments) == null) {
                comments = EmptyList.INSTANCE;
            }
            // The poster's profile comes from profileState; if that user is not loaded, the
            // comment gets a null profile.
            ProfileState user = this.state.profileState.get(addComment.userId);
            UserProfile profile = user != null ? user.user : null;
            // The new comment goes at the front, keyed by the temporary id, with timestamp 0, not
            // edited, no reply target, zero likes and not liked, until AddSuccess replaces it.
            List list = CollectionsKt.plus(ApiUtils.listOf(new CopiedComment(addComment.tempCommentId, addComment.userId,
                    addComment.feedItemId, 0L, false, null, addComment.text, addComment.sticker, 0, false, profile, addComment.imageData)), comments);
            // Mask 27 again: only the comments change, and the last id is left as it was.
            CommentState updated = commentState != null ? CommentState.copy$default(commentState, null, null, list, false, null, 27) : null;
            if (updated != null) {
                old2 = ModelExtensions.plusEntry(old2, addComment.feedItemId, updated);
            }
        } else if (action instanceof CommentAction.AddCommentAction.AddSuccess) {
            CommentAction.AddCommentAction.AddSuccess addSuccess = (CommentAction.AddCommentAction.AddSuccess) action;
            CommentState commentState = old2.get(addSuccess.feedItemId);
            Iterable comments;
            if (commentState == null || (comments = commentState.comments) == null) {
                comments = EmptyList.INSTANCE;
            }
            ProfileState user = this.state.profileState.get(addSuccess.userId);
            UserProfile profile = user != null ? user.user : null;
            // The server's comment, but with the user and feed item taken from the action, the
            // profile from profileState and a null temporary id.
            Member saved = new CopiedComment(addSuccess.comment.getId(), addSuccess.userId, addSuccess.feedItemId,
                    addSuccess.comment.getTimestamp(), addSuccess.comment.isEdited(), addSuccess.comment.getReplyToId(),
                    addSuccess.comment.getText(), addSuccess.comment.getMentions(), addSuccess.comment.getLikeCount(),
                    addSuccess.comment.isLiked(), profile, null);
            ArrayList list = new ArrayList(ApiUtils.collectionSizeOrDefault(comments, 10));
            for (Object item : comments) {
                Member comment = (Member) item;
                // The replacement happens in place, so the comment keeps its position; if no
                // comment has the temporary id, the list comes out unchanged.
                if (Intrinsics.areEqual(comment.getId(), addSuccess.tempCommentId)) {
                    comment = saved;
                }
                list.add(comment);
            }
            CommentState updated = commentState != null ? CommentState.copy$default(commentState, null, null, list, false, null, 27) : null;
            if (updated != null) {
                old2 = ModelExtensions.plusEntry(old2, addSuccess.feedItemId, updated);
            }
        } else if (action instanceof FollowAction.PreFollowUser) {
            FollowAction.PreFollowUser preFollowUser = (FollowAction.PreFollowUser) action;
            Identity identity = this.state.sessionState.loggedUser;
            // Null when nobody is signed in; it is passed on to updateItems as it is.
            String loggedUserId = identity != null ? identity.getId() : null;
            // The mapper writes the action's new value as the friend flag for friendId on each
            // profile it is given.
            old2 = ItemsReducer2.updateItems(this.this$0, old2, loggedUserId, new FriendFlagMapper(preFollowUser.newValue, preFollowUser.friendId));
        } else if (action instanceof FollowAction.UserError) {
            FollowAction.UserError userError = (FollowAction.UserError) action;
            Identity identity = this.state.sessionState.loggedUser;
            String loggedUserId = identity != null ? identity.getId() : null;
            // Same pass as PreFollowUser, but with the action's old value, which is written back.
            old2 = ItemsReducer2.updateItems(this.this$0, old2, loggedUserId, new FriendFlagMapper(userError.oldValue, userError.friendId));
        } else if (action instanceof SubscriptionAction.ResultAction.ResultSuccessAction) {
            SubscriptionAction.ResultAction.ResultSuccessAction resultSuccessAction = (SubscriptionAction.ResultAction.ResultSuccessAction) action;
            Identity identity = this.state.sessionState.loggedUser;
            String loggedUserId = identity != null ? identity.getId() : null;
            // The whole success action goes to ItemRewriter; the logged-in id is found the same
            // way as in the follow branches.
            old2 = ItemsReducer2.updateItems(this.this$0, old2, loggedUserId, new ItemRewriter(resultSuccessAction));
        }
        return old2;
    }
}
