/*
 * Compares an old and a new MainState and collects the new snapshot's sub-states for which k.a
 * does not hold against their old counterparts. Sub-states stored in keyed maps are checked entry
 * by entry, walking only the new map. Single sub-states are checked as whole fields. The result's
 * order is fixed by the sequence of checks below, and within a map by that map's iteration order.
 */
package e.a.a.b.a.g.reducers;

import app.feed.state.CommentState;
import app.feed.state.EmailState;
import app.feed.state.EmailType;
import app.feed.state.FeedItemState;
import app.feed.state.FeedsState;
import app.feed.state.FeedsStateId;
import app.feed.state.MainState;
import app.feed.state.ProfileState;
import app.feed.state.SquadsState;
import app.feed.state.SubscriberState;
import app.feed.state.SwitcherState;
import app.feed.state.UsernameState;
import app.feed.state.UsernameType;
import e.a.a.b.e.store.State;
import e.a.a.b.e.store.diff.StateDiffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import w.z.c.k;

// Collects the sub-states of the new state that differ from the old one.
public final class StateChangeDiffer implements StateDiffer<MainState> {
    @Override // StateDiffer
    public List<State> diff(MainState oldState, MainState newState) {
        MainState mainState = oldState;
        MainState mainState2 = newState;
        k.e(mainState, "old");
        k.e(mainState2, "new");
        // Starts empty; if no check finds a difference, the empty list is returned.
        ArrayList arrayList = new ArrayList();
        // Only keys of the new map are visited, so a key removed since the old state produces
        // nothing. For example, with old keys a and b and new keys a and c, only a and c are
        // examined and b never appears.
        for (Map.Entry<String, SwitcherState> entry : mainState2.switcherState.entrySet()) {
            String key = entry.getKey();
            // Both values are looked up by key rather than taken from the entry, so a key absent
            // from the old map gives a null old value to compare.
            SwitcherState switcherState = mainState.switcherState.get(key);
            SwitcherState switcherState2 = mainState2.switcherState.get(key);
            // A null new value is never added, whatever k.a reports.
            if (!k.a(switcherState2, switcherState) && switcherState2 != null) {
                arrayList.add(switcherState2);
            }
        }
        // Feeds follow the same rule, keyed by FeedsStateId.
        for (Map.Entry<FeedsStateId, FeedsState> entry2 : mainState2.feedsState.entrySet()) {
            FeedsStateId key2 = entry2.getKey();
            FeedsState feedsState = mainState.feedsState.get(key2);
            FeedsState feedsState2 = mainState2.feedsState.get(key2);
            if (!k.a(feedsState, feedsState2) && feedsState2 != null) {
                arrayList.add(feedsState2);
            }
        }
        // A String key that first appears in the new state is reported unless k.a holds for its
        // null old value and its new value.
        for (Map.Entry<String, SubscriberState> entry3 : mainState2.subscribersState.entrySet()) {
            String key3 = entry3.getKey();
            SubscriberState subscriberState = mainState.subscribersState.get(key3);
            SubscriberState subscriberState2 = mainState2.subscribersState.get(key3);
            if (!k.a(subscriberState, subscriberState2) && subscriberState2 != null) {
                arrayList.add(subscriberState2);
            }
        }
        // Username and email maps are keyed by UsernameType and EmailType, so each type's state is
        // reported separately.
        for (Map.Entry<UsernameType, UsernameState> entry4 : mainState2.usernameState.entrySet()) {
            UsernameType key4 = entry4.getKey();
            UsernameState usernameState = mainState.usernameState.get(key4);
            UsernameState usernameState2 = mainState2.usernameState.get(key4);
            if (!k.a(usernameState, usernameState2) && usernameState2 != null) {
                arrayList.add(usernameState2);
            }
        }
        for (Map.Entry<EmailType, EmailState> entry5 : mainState2.emailState.entrySet()) {
            EmailType key5 = entry5.getKey();
            EmailState emailState = mainState.emailState.get(key5);
            EmailState emailState2 = mainState2.emailState.get(key5);
            if (!k.a(emailState, emailState2) && emailState2 != null) {
                arrayList.add(emailState2);
            }
        }
        // Single fields have no null guard, unlike map entries: whatever the new field holds is
        // added when k.a does not hold.
        if (!k.a(mainState.tabsState, mainState2.tabsState)) {
            arrayList.add(mainState2.tabsState);
        }
        if (!k.a(mainState.authPromptState, mainState2.authPromptState)) {
            arrayList.add(mainState2.authPromptState);
        }
        if (!k.a(mainState.sessionState, mainState2.sessionState)) {
            arrayList.add(mainState2.sessionState);
        }
        // Profile and squad maps use the same key-by-key rule, after the tabs, auth prompt and
        // session fields.
        for (Map.Entry<String, ProfileState> entry6 : mainState2.profileState.entrySet()) {
            String key6 = entry6.getKey();
            ProfileState profileState = mainState.profileState.get(key6);
            ProfileState profileState2 = mainState2.profileState.get(key6);
            if (!k.a(profileState, profileState2) && profileState2 != null) {
                arrayList.add(profileState2);
            }
        }
        for (Map.Entry<String, SquadsState> entry7 : mainState2.squadsState.entrySet()) {
            String key7 = entry7.getKey();
            SquadsState squadsState = mainState.squadsState.get(key7);
            SquadsState squadsState2 = mainState2.squadsState.get(key7);
            if (!k.a(squadsState, squadsState2) && squadsState2 != null) {
                arrayList.add(squadsState2);
            }
        }
        // These sub-states are compared as whole objects, so any difference k.a detects reports
        // the entire sub-state.
        if (!k.a(mainState.carouselFeedState, mainState2.carouselFeedState)) {
            arrayList.add(mainState2.carouselFeedState);
        }
        if (!k.a(mainState.discoveryFeedState, mainState2.discoveryFeedState)) {
            arrayList.add(mainState2.discoveryFeedState);
        }
        if (!k.a(mainState.signInState, mainState2.signInState)) {
            arrayList.add(mainState2.signInState);
        }
        if (!k.a(mainState.avatarState, mainState2.avatarState)) {
            arrayList.add(mainState2.avatarState);
        }
        // Feed item and comment entries are matched by String key in the same way, after the
        // carousel, discovery, sign-in and avatar fields.
        for (Map.Entry<String, FeedItemState> entry8 : mainState2.feedItemSate.entrySet()) {
            String key8 = entry8.getKey();
            FeedItemState feedItemState = mainState.feedItemSate.get(key8);
            FeedItemState feedItemState2 = mainState2.feedItemSate.get(key8);
            if (!k.a(feedItemState, feedItemState2) && feedItemState2 != null) {
                arrayList.add(feedItemState2);
            }
        }
        for (Map.Entry<String, CommentState> entry9 : mainState2.commentState.entrySet()) {
            String key9 = entry9.getKey();
            CommentState commentState = mainState.commentState.get(key9);
            CommentState commentState2 = mainState2.commentState.get(key9);
            if (!k.a(commentState, commentState2) && commentState2 != null) {
                arrayList.add(commentState2);
            }
        }
        // The remaining checks are all single fields, appended in this fixed order through
        // initialLoadFailedState. A MainState field with no check here is never reported.
        if (!k.a(mainState.updatePasswordState, mainState2.updatePasswordState)) {
            arrayList.add(mainState2.updatePasswordState);
        }
        if (!k.a(mainState.searchState, mainState2.searchState)) {
            arrayList.add(mainState2.searchState);
        }
        if (!k.a(mainState.featuredUsersCacheState, mainState2.featuredUsersCacheState)) {
            arrayList.add(mainState2.featuredUsersCacheState);
        }
        if (!k.a(mainState.updateBioState, mainState2.updateBioState)) {
            arrayList.add(mainState2.updateBioState);
        }
        if (!k.a(mainState.forgotPasswordState, mainState2.forgotPasswordState)) {
            arrayList.add(mainState2.forgotPasswordState);
        }
        if (!k.a(mainState.placementIdState, mainState2.placementIdState)) {
            arrayList.add(mainState2.placementIdState);
        }
        if (!k.a(mainState.alertsState, mainState2.alertsState)) {
            arrayList.add(mainState2.alertsState);
        }
        if (!k.a(mainState.trendingHashtagsState, mainState2.trendingHashtagsState)) {
            arrayList.add(mainState2.trendingHashtagsState);
        }
        if (!k.a(mainState.stickersState, mainState2.stickersState)) {
            arrayList.add(mainState2.stickersState);
        }
        if (!k.a(mainState.quavoLinState, mainState2.quavoLinState)) {
            arrayList.add(mainState2.quavoLinState);
        }
        if (!k.a(mainState.quadaRaState, mainState2.quadaRaState)) {
            arrayList.add(mainState2.quadaRaState);
        }
        if (!k.a(mainState.notificationsState, mainState2.notificationsState)) {
            arrayList.add(mainState2.notificationsState);
        }
        if (!k.a(mainState.joinCommunitiesState, mainState2.joinCommunitiesState)) {
            arrayList.add(mainState2.joinCommunitiesState);
        }
        if (!k.a(mainState.initialLoadFailedState, mainState2.initialLoadFailedState)) {
            arrayList.add(mainState2.initialLoadFailedState);
        }
        // Returns the local ArrayList itself, so each call gives the caller a new mutable list.
        return arrayList;
    }
}
