/*
 * Reduces QuadaRaState, a list of Comment items plus an error and a loading flag, for feed events.
 * Timed events reload the whole list while keeping the flags that existing items already had. Gwm
 * and pre-register events set one item's flag through the static ItemsReducerFactory.setItemFlag.
 * Toggle, AddComment and DeleteComment rewrite the author of matching items through
 * updateItemValues with a per-action mapper. Each branch returns a new state and leaves the old
 * items list unmodified. Unknown actions return the input as is.
 */
package app.feature.state.reducers;

import common.util.ApiUtils;
import app.feed.action.CommentAction.AddCommentAction.AddComment;
import app.feed.action.CommentAction.DeleteComment;
import app.feed.action.FeedEvent2;
import app.feed.action.FeedItemAction.Marking.Toggle;
import app.feed.state.QuadaRaState;
import app.model.Comment;
import e.a.a.b.e.store.Action;
import app.util.ModelExtensions;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsReducer extends Lambda<QuadaRaState> implements Function2<QuadaRaState, Action, QuadaRaState> {
    /**
     * Factory whose updateItemValues and setItemFlag do the per-item rewriting; set once by the
     * constructor.
     */
    public final ItemsReducerFactory itemsFactory;

    public ItemsReducer(ItemsReducerFactory itemsReducerFactory) {
        super(2);
        this.itemsFactory = itemsReducerFactory;
    }

    @Override
    public QuadaRaState invoke(QuadaRaState quadaRaState, Action action) {
        QuadaRaState quadaRaState2 = quadaRaState;
        Action action2 = action;
        if (action2 instanceof FeedEvent2.TimedEvent.TimedStart) {
            // Keeps the current items and clears the error while the reload runs.
            return quadaRaState2.copy(quadaRaState2.items, null, true);
        } else if (action2 instanceof FeedEvent2.TimedEvent.TimedSuccess) {
            FeedEvent2.TimedEvent.TimedSuccess event = (FeedEvent2.TimedEvent.TimedSuccess) action2;
            Iterable<Comment> iterable = event.gameWithMessages;
            // The new list follows the order and contents of the event's list; items present only
            // in the old state are dropped. Example: old [id 1 flag true, id 2 flag null] and
            // event [id 1, id 3] give [id 1 with flag true, id 3].
            ArrayList<Comment> arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(iterable, 10));
            for (Comment comment : iterable) {
                // Look up the item with the same id in the current state
                Iterator<Comment> it = quadaRaState2.items.iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(((Comment) next).getId(), comment.getId()));
                // Only the first old item with a matching id is used; the scan is linear, so each
                // incoming comment costs a pass over the old list.
                Comment existing = (Comment) next;
                if (existing != null) {
                    // Carry over the flag the existing item already has
                    Comment updated;
                    // A null flag on the old item means the incoming comment is kept exactly as
                    // received.
                    if (existing.getFlag() == null) {
                        updated = comment;
                    } else {
                        Boolean flag = existing.getFlag();
                        Intrinsics.checkNotNull(flag);
                        updated = ModelExtensions.withFlag(comment, flag);
                    }
                    if (updated != null) {
                        comment = updated;
                    }
                }
                arrayList.add(comment);
            }
            // A successful reload clears the error and the loading flag.
            return quadaRaState2.copy(arrayList, null, false);
        } else if (action2 instanceof FeedEvent2.TimedEvent.TimedError) {
            FeedEvent2.TimedEvent.TimedError event2 = (FeedEvent2.TimedEvent.TimedError) action2;
            // On error the old items stay in place next to the reported error.
            return quadaRaState2.copy(quadaRaState2.items, event2.error, false);
        } else if (action2 instanceof FeedEvent2.GwmEvent.GwmSuccess) {
            FeedEvent2.GwmEvent.GwmSuccess gwmSuccess = (FeedEvent2.GwmEvent.GwmSuccess) action2;
            return ItemsReducerFactory.setItemFlag(this.itemsFactory, quadaRaState2, gwmSuccess.gwmId, gwmSuccess.value);
        } else if (action2 instanceof FeedEvent2.GwmEvent.GwmError) {
            // GwmError forces the flag to false instead of restoring an earlier value.
            return ItemsReducerFactory.setItemFlag(this.itemsFactory, quadaRaState2, ((FeedEvent2.GwmEvent.GwmError) action2).gwmId, false);
        } else if (action2 instanceof FeedEvent2.PreRegisterEvent.PreRegistered) {
            FeedEvent2.PreRegisterEvent.PreRegistered preRegistered = (FeedEvent2.PreRegisterEvent.PreRegistered) action2;
            return ItemsReducerFactory.setItemFlag(this.itemsFactory, quadaRaState2, preRegistered.gwmId, preRegistered.value);
        } else if (action2 instanceof FeedEvent2.PreRegisterEvent.PreRegisterError) {
            FeedEvent2.PreRegisterEvent.PreRegisterError preRegisterError = (FeedEvent2.PreRegisterEvent.PreRegisterError) action2;
            // PreRegisterError restores oldValue, undoing the value that PreRegistered set.
            return ItemsReducerFactory.setItemFlag(this.itemsFactory, quadaRaState2, preRegisterError.gwmId, preRegisterError.oldValue);
        } else if (action2 instanceof Toggle) {
            Toggle toggle = (Toggle) action2;
            // feedItemId is compared with each comment's author id, not with the comment id, so
            // every comment by that author is updated.
            return this.itemsFactory.updateItemValues(quadaRaState2, toggle.feedItemId, new ActionPayloadMapper(toggle));
        } else if (action2 instanceof AddComment) {
            AddComment addComment = (AddComment) action2;
            // AddComment and DeleteComment use the same author match and pass IndexShifter with +1
            // and -1 respectively.
            return this.itemsFactory.updateItemValues(quadaRaState2, addComment.feedItemId, new IndexShifter(1));
        } else if (action2 instanceof DeleteComment) {
            DeleteComment deleteComment = (DeleteComment) action2;
            return this.itemsFactory.updateItemValues(quadaRaState2, deleteComment.feedItemId, new IndexShifter(-1));
        }
        return quadaRaState2;
    }
}
