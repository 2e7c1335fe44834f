/*
 * Reduces JoinCommunitiesState through community fetch, selection and id-submission actions.
 * Fetch.Idle and Fetch.Loaded build a new state from scratch, Fetch.Failed and the Ids actions
 * copy the current one through copy$default, and Select and Deselect delegate to
 * ListStateReducerProvider.withFlaggedItem with the current communities. Branches either return at
 * once or assign the state and fall through to the single return, and unmatched actions return the
 * input unchanged.
 */
package app.feature.state.reducers;

import common.util.ApiUtils;
import app.feed.action.ChoiceState.Change;
import app.feed.state.CommunityState;
import app.feed.state.JoinCommunitiesState;
import app.model.Link;
import e.a.a.b.e.store.Action;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionReducer extends Lambda<JoinCommunitiesState> implements Function2<JoinCommunitiesState, Action, JoinCommunitiesState> {
    /**
     * Provider whose withFlaggedItem builds the state for Select and Deselect; set once by the
     * constructor.
     */
    public final ListStateReducerProvider factory;

    public SessionReducer(ListStateReducerProvider listStateReducerProvider) {
        super(2);
        this.factory = listStateReducerProvider;
    }

    @Override
    public JoinCommunitiesState invoke(JoinCommunitiesState joinCommunitiesState, Action action) {
        JoinCommunitiesState joinCommunitiesState2 = joinCommunitiesState;
        Action action2 = action;
        if (action2 instanceof Change.Fetch.Idle) {
            // Idle discards the previous state entirely, including any loaded communities.
            joinCommunitiesState2 = new JoinCommunitiesState(true, false, null, null, 14);
        } else if (action2 instanceof Change.Fetch.Loaded) {
            Change.Fetch.Loaded loaded = (Change.Fetch.Loaded) action2;
            Iterable<Link> iterable = loaded.communities;
            // Each link becomes a CommunityState with false, so a fresh load starts with none of
            // them flagged and drops any earlier selection.
            ArrayList<CommunityState> arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(iterable, 10));
            for (Link link : iterable) {
                arrayList.add(new CommunityState(link, false));
            }
            return new JoinCommunitiesState(false, false, null, arrayList, 6);
        } else if (action2 instanceof Change.Fetch.Failed) {
            Change.Fetch.Failed failed = (Change.Fetch.Failed) action2;
            // Only the error is supplied from the action; the other values come from copy$default
            // with mask 10.
            return JoinCommunitiesState.copy$default(joinCommunitiesState2, false, false, failed.error, null, 10);
        } else if (action2 instanceof Change.Select) {
            Change.Select select = (Change.Select) action2;
            // Select passes true and Deselect passes false for the same id lookup in the current
            // communities list.
            return this.factory.withFlaggedItem(select.id, joinCommunitiesState2.communities, true);
        } else if (action2 instanceof Change.Deselect) {
            Change.Deselect deselect = (Change.Deselect) action2;
            return this.factory.withFlaggedItem(deselect.id, joinCommunitiesState2.communities, false);
        } else if (action2 instanceof Change.Ids.Empty) {
            // Empty, Chosen and Rejected all use mask 9; they differ in the second boolean and in
            // whether an error is supplied.
            joinCommunitiesState2 = JoinCommunitiesState.copy$default(joinCommunitiesState2, false, true, null, null, 9);
        } else if (action2 instanceof Change.Ids.Chosen) {
            joinCommunitiesState2 = JoinCommunitiesState.copy$default(joinCommunitiesState2, false, false, null, null, 9);
        } else if (action2 instanceof Change.Ids.Rejected) {
            joinCommunitiesState2 = JoinCommunitiesState.copy$default(joinCommunitiesState2, false, false, ((Change.Ids.Rejected) action2).error, null, 9);
        }
        // Reached by the branches that assign instead of returning, and by unmatched actions.
        return joinCommunitiesState2;
    }
}
