/*
 * Owns one instance of each of thirty reducer factories and hands the whole set to a new
 * StateReducer each time a reducer is requested. The constructor builds every factory with no
 * arguments, null-checks each one and stores it in a final field, so a registry's factories are
 * fixed once it exists. Because createReducer pairs the registry with whatever MainState it
 * receives, reducers made for different states all share these same factory objects.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.feed.state.MainState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReducerRegistry implements ReducerProvider {
    public final MessageReducerFactory carouselFeedStateReducer;
    public final StatusReducerFactory2 discoveryFeedStateReducer;
    public final MapReducerFactory switcherReducer;
    public final FeedReducerFactory feedStateReducer;
    public final StatusReducerFactory tabsStateReducer;
    public final LabelsReducerFactory subscribersReducer;
    public final DraftReducerFactory authPromptStateReducer;
    public final LoadingReducerFactory sessionStateReducer;
    public final PairStateReducerFactory profileStateReducer;
    public final UserReducerFactory2 squadsStateReducer;
    public final FilterReducerFactory signInStateReducer;
    public final ItemStateReducerProvider avatarStateReducer;
    public final UserMapReducerFactory feedItemStateReducer;
    /**
     * ItemsReducer2 is the type that CommentsMapReducer keeps as its outer reducer and passes to
     * ItemsReducer2.updateItems.
     */
    public final ItemsReducer2 commentStateReducer;
    public final ContentReducerFactory alertsStateReducer;
    /**
     * Its createReducer ignores the state's contents and always returns the shared
     * ErrorStateReducer, which works on UpdatePasswordState.
     */
    public final ErrorReducerFactory updatePasswordStateReducer;
    public final PresearchReducerFactory searchStateReducer;
    public final FeaturedUsersReducerFactory featuredUsersCacheStateReducer;
    public final EntryReducerFactory usernameStateReducer;
    public final SearchReducerFactory emailStateReducer;
    /**
     * Its createReducer returns the shared ItemStatusReducer.instance for every state.
     */
    public final IdleReducerFactory updateBioStateReducer;
    public final EmptyReducerFactory forgotPasswordStateReducer;
    public final PatchReducerFactory placementIdsReducer;
    public final ItemFlagReducerProvider trendingHashtagsStateReducer;
    public final ReducerFactory stickersStateReducer;
    public final DefaultReducerFactory quavoLinStateReducer;
    public final ItemsReducerFactory quadaRaStateReducer;
    /**
     * Its createReducer returns the shared TimestampFlagReducer, which works on
     * NotificationsState.
     */
    public final PresenceReducerFactory notificationsStateReducer;
    public final ListStateReducerProvider joinCommunitiesStateReducer;
    public final UserReducerFactory initialLoadFailedStateReducer;

    /**
     * Each factory is made with new and takes no arguments.
     */
    public ReducerRegistry() {
        MessageReducerFactory carouselFeedStateReducer = new MessageReducerFactory();
        StatusReducerFactory2 discoveryFeedStateReducer = new StatusReducerFactory2();
        MapReducerFactory switcherReducer = new MapReducerFactory();
        FeedReducerFactory feedStateReducer = new FeedReducerFactory();
        StatusReducerFactory tabsStateReducer = new StatusReducerFactory();
        LabelsReducerFactory subscribersReducer = new LabelsReducerFactory();
        DraftReducerFactory authPromptStateReducer = new DraftReducerFactory();
        LoadingReducerFactory sessionStateReducer = new LoadingReducerFactory();
        PairStateReducerFactory profileStateReducer = new PairStateReducerFactory();
        UserReducerFactory2 squadsStateReducer = new UserReducerFactory2();
        FilterReducerFactory signInStateReducer = new FilterReducerFactory();
        ItemStateReducerProvider avatarStateReducer = new ItemStateReducerProvider();
        UserMapReducerFactory feedItemStateReducer = new UserMapReducerFactory();
        ItemsReducer2 commentStateReducer = new ItemsReducer2();
        ContentReducerFactory alertsStateReducer = new ContentReducerFactory();
        ErrorReducerFactory updatePasswordStateReducer = new ErrorReducerFactory();
        PresearchReducerFactory searchStateReducer = new PresearchReducerFactory();
        FeaturedUsersReducerFactory featuredUsersCacheStateReducer = new FeaturedUsersReducerFactory();
        EntryReducerFactory usernameStateReducer = new EntryReducerFactory();
        SearchReducerFactory emailStateReducer = new SearchReducerFactory();
        IdleReducerFactory updateBioStateReducer = new IdleReducerFactory();
        EmptyReducerFactory forgotPasswordStateReducer = new EmptyReducerFactory();
        PatchReducerFactory placementIdsReducer = new PatchReducerFactory();
        ItemFlagReducerProvider trendingHashtagsStateReducer = new ItemFlagReducerProvider();
        ReducerFactory stickersStateReducer = new ReducerFactory();
        DefaultReducerFactory quavoLinStateReducer = new DefaultReducerFactory();
        ItemsReducerFactory quadaRaStateReducer = new ItemsReducerFactory();
        PresenceReducerFactory notificationsStateReducer = new PresenceReducerFactory();
        ListStateReducerProvider joinCommunitiesStateReducer = new ListStateReducerProvider();
        UserReducerFactory initialLoadFailedStateReducer = new UserReducerFactory();
        // Every argument was just created with new, so none of these thirty checks can fail; they
        // hold the rule that no field is null.
        Intrinsics.checkNotNullParameter(carouselFeedStateReducer, "carouselFeedStateReducer");
        Intrinsics.checkNotNullParameter(discoveryFeedStateReducer, "discoveryFeedStateReducer");
        Intrinsics.checkNotNullParameter(switcherReducer, "switcherReducer");
        Intrinsics.checkNotNullParameter(feedStateReducer, "feedStateReducer");
        Intrinsics.checkNotNullParameter(tabsStateReducer, "tabsStateReducer");
        Intrinsics.checkNotNullParameter(subscribersReducer, "subscribersReducer");
        Intrinsics.checkNotNullParameter(authPromptStateReducer, "authPromptStateReducer");
        Intrinsics.checkNotNullParameter(sessionStateReducer, "sessionStateReducer");
        Intrinsics.checkNotNullParameter(profileStateReducer, "profileStateReducer");
        Intrinsics.checkNotNullParameter(squadsStateReducer, "squadsStateReducer");
        Intrinsics.checkNotNullParameter(signInStateReducer, "signInStateReducer");
        Intrinsics.checkNotNullParameter(avatarStateReducer, "avatarStateReducer");
        Intrinsics.checkNotNullParameter(feedItemStateReducer, "feedItemStateReducer");
        Intrinsics.checkNotNullParameter(commentStateReducer, "commentStateReducer");
        Intrinsics.checkNotNullParameter(alertsStateReducer, "alertsStateReducer");
        Intrinsics.checkNotNullParameter(updatePasswordStateReducer, "updatePasswordStateReducer");
        Intrinsics.checkNotNullParameter(searchStateReducer, "searchStateReducer");
        Intrinsics.checkNotNullParameter(featuredUsersCacheStateReducer, "featuredUsersCacheStateReducer");
        Intrinsics.checkNotNullParameter(usernameStateReducer, "usernameStateReducer");
        Intrinsics.checkNotNullParameter(emailStateReducer, "emailStateReducer");
        Intrinsics.checkNotNullParameter(updateBioStateReducer, "updateBioStateReducer");
        Intrinsics.checkNotNullParameter(forgotPasswordStateReducer, "forgotPasswordStateReducer");
        Intrinsics.checkNotNullParameter(placementIdsReducer, "placementIdsReducer");
        Intrinsics.checkNotNullParameter(trendingHashtagsStateReducer, "trendingHashtagsStateReducer");
        Intrinsics.checkNotNullParameter(stickersStateReducer, "stickersStateReducer");
        Intrinsics.checkNotNullParameter(quavoLinStateReducer, "quavoLinStateReducer");
        Intrinsics.checkNotNullParameter(quadaRaStateReducer, "quadaRaStateReducer");
        Intrinsics.checkNotNullParameter(notificationsStateReducer, "notificationsStateReducer");
        Intrinsics.checkNotNullParameter(joinCommunitiesStateReducer, "joinCommunitiesStateReducer");
        Intrinsics.checkNotNullParameter(initialLoadFailedStateReducer, "initialLoadFailedStateReducer");
        // The fields are final, so these thirty assignments are their only writes.
        this.carouselFeedStateReducer = carouselFeedStateReducer;
        this.discoveryFeedStateReducer = discoveryFeedStateReducer;
        this.switcherReducer = switcherReducer;
        this.feedStateReducer = feedStateReducer;
        this.tabsStateReducer = tabsStateReducer;
        this.subscribersReducer = subscribersReducer;
        this.authPromptStateReducer = authPromptStateReducer;
        this.sessionStateReducer = sessionStateReducer;
        this.profileStateReducer = profileStateReducer;
        this.squadsStateReducer = squadsStateReducer;
        this.signInStateReducer = signInStateReducer;
        this.avatarStateReducer = avatarStateReducer;
        this.feedItemStateReducer = feedItemStateReducer;
        this.commentStateReducer = commentStateReducer;
        this.alertsStateReducer = alertsStateReducer;
        this.updatePasswordStateReducer = updatePasswordStateReducer;
        this.searchStateReducer = searchStateReducer;
        this.featuredUsersCacheStateReducer = featuredUsersCacheStateReducer;
        this.usernameStateReducer = usernameStateReducer;
        this.emailStateReducer = emailStateReducer;
        this.updateBioStateReducer = updateBioStateReducer;
        this.forgotPasswordStateReducer = forgotPasswordStateReducer;
        this.placementIdsReducer = placementIdsReducer;
        this.trendingHashtagsStateReducer = trendingHashtagsStateReducer;
        this.stickersStateReducer = stickersStateReducer;
        this.quavoLinStateReducer = quavoLinStateReducer;
        this.quadaRaStateReducer = quadaRaStateReducer;
        this.notificationsStateReducer = notificationsStateReducer;
        this.joinCommunitiesStateReducer = joinCommunitiesStateReducer;
        this.initialLoadFailedStateReducer = initialLoadFailedStateReducer;
    }

    @Override
    public Function2 createReducer(State context) {
        // The cast runs before the null check: a State that is not a MainState throws
        // ClassCastException, while null passes the cast and is stopped by the check.
        Intrinsics.checkNotNullParameter((MainState) context, "context");
        // Each call makes a new StateReducer holding this registry and the given state, so the
        // factories inside are shared by all of them.
        return new StateReducer(this, (MainState) context);
    }
}
