/*
 * Reduces TrendingHashtagsState for hashtag load actions and follow actions. Load start, success
 * and error each return a copy made by TrendingHashtagsState.copy$default with the values and mask
 * shown. PreFollowHashtag and HashtagError hand the tag name and a flag to
 * ItemFlagReducerProvider.withFlaggedItems, together with the provider held from construction. Any
 * other action returns the same state object.
 */
package app.feature.state.reducers;

import app.feed.action.FollowAction;
import app.feed.action.HashtagAction.Load;
import app.feed.state.TrendingHashtagsState;
import e.a.a.b.e.store.Action;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CounterReducer extends Lambda<TrendingHashtagsState> implements Function2<TrendingHashtagsState, Action, TrendingHashtagsState> {
    /**
     * Provider passed back into withFlaggedItems; set once by the constructor and never
     * reassigned.
     */
    public final ItemFlagReducerProvider factory;

    public CounterReducer(ItemFlagReducerProvider itemFlagReducerProvider) {
        super(2);
        this.factory = itemFlagReducerProvider;
    }

    @Override
    public TrendingHashtagsState invoke(TrendingHashtagsState trendingHashtagsState, Action action) {
        TrendingHashtagsState trendingHashtagsState2 = trendingHashtagsState;
        Action action2 = action;
        // The three load branches differ only in the boolean and the trailing mask they give
        // copy$default.
        if (action2 instanceof Load.Start) {
            return TrendingHashtagsState.copy$default(trendingHashtagsState2, 0L, null, true, null, 10);
        } else if (action2 instanceof Load.Success) {
            return TrendingHashtagsState.copy$default(trendingHashtagsState2, 0L, null, false, null, 2);
        } else if (action2 instanceof Load.Error) {
            return TrendingHashtagsState.copy$default(trendingHashtagsState2, 0L, null, false, null, 8);
        } else if (action2 instanceof FollowAction.PreFollowHashtag) {
            // The pre-follow action sets the tag's new flag; the hashtag error puts back the old one.
            FollowAction.PreFollowHashtag preFollow = (FollowAction.PreFollowHashtag) action2;
            return ItemFlagReducerProvider.withFlaggedItems(this.factory, trendingHashtagsState2, preFollow.tagName, preFollow.newValue);
        } else if (!(action2 instanceof FollowAction.HashtagError)) {
            return trendingHashtagsState2;
        } else {
            FollowAction.HashtagError hashtagError = (FollowAction.HashtagError) action2;
            return ItemFlagReducerProvider.withFlaggedItems(this.factory, trendingHashtagsState2, hashtagError.tagName, hashtagError.oldValue);
        }
    }
}
