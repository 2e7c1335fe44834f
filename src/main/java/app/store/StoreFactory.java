package app.store;

import e.a.a.b.a.g.reducers.StateChangeDiffer;
import app.feature.state.reducers.ReducerRegistry;
import app.feed.state.QuavoLinState;
import app.feed.state.AlertsState;
import app.feed.state.AuthPromptState;
import app.feed.state.AvatarState;
import app.feed.state.CarouselFeedState;
import app.feed.state.DiscoveryFeedState;
import app.feed.state.FeaturedUsersCacheState;
import app.feed.state.ForgotPasswordState;
import app.feed.state.QuadaRaState;
import app.feed.state.InitialLoadFailedState;
import app.feed.state.JoinCommunitiesState;
import app.feed.state.MainState;
import app.feed.state.NotificationsState;
import app.feed.state.PlacementIdState;
import app.feed.state.SearchState;
import app.feed.state.SessionState;
import app.feed.state.SignInState;
import app.feed.state.StickersState;
import app.feed.state.SwipeDirection;
import app.feed.state.TrendingHashtagsState;
import app.feed.state.UpdateBioState;
import app.feed.state.UpdatePasswordState;
import e.a.a.b.e.store.Store;
import kotlin.collections.MapsKt;

public final class StoreFactory {
    public static final Store<MainState> store;

    static {
        // The last argument is a bit mask of parameters left at their defaults; 255 covers eight,
        // 7 covers three, 63 covers six, 31 five, 15 four, 3 two, so it must grow when a
        // constructor gains a defaulted parameter.
        CarouselFeedState carouselFeedState = new CarouselFeedState(null, null, null, null, null, false, null, 0L, 255);
        DiscoveryFeedState discoveryFeedState = new DiscoveryFeedState(false, null, 0L, 7);
        SwipeDirection.Left lastSwipeDirection = new SwipeDirection.Left(0L);
        AuthPromptState authPromptState = new AuthPromptState(0L);
        SessionState sessionState = new SessionState(null, null, false, 7);
        SignInState signInState = new SignInState(0L, null, null, false, null, false, 63);
        AvatarState avatarState = new AvatarState(false, 0L, null, null, null, 31);
        AlertsState alertsState = new AlertsState(null, null, null, null, false, null, null, false, 255);
        UpdatePasswordState updatePasswordState = new UpdatePasswordState(0L, null, null, null, false, false, 63);
        SearchState searchState = new SearchState(null, null, null, null, null, null, false, null, 255);
        FeaturedUsersCacheState featuredUsersCacheState = new FeaturedUsersCacheState();
        UpdateBioState updateBioState = new UpdateBioState(0L, null, null, false, 15);
        ForgotPasswordState forgotPasswordState = new ForgotPasswordState(0L, null, null, null, false, 31);
        PlacementIdState placementIdState = new PlacementIdState(null, null, 3);
        TrendingHashtagsState trendingHashtagsState = new TrendingHashtagsState(0L, null, false, null, 15);
        StickersState stickersState = new StickersState(null, null, false, false, null, 31);
        QuavoLinState quavoLinState = new QuavoLinState(0, null, false, false, null, 0L, 63);
        QuadaRaState quadaRaState = new QuadaRaState(null, null, false, 7);
        NotificationsState notificationsState = new NotificationsState(0L, false, 3);
        JoinCommunitiesState joinCommunitiesState = new JoinCommunitiesState(false, false, null, null, 15);
        InitialLoadFailedState initialLoadFailedState = new InitialLoadFailedState(0L, 0, null, false, 15);
        // The q.h arguments fill the remaining slots with one shared value; argument order must
        // match MainState's constructor exactly, since several neighbouring parameters share types
        // and a swap would still compile.
        MainState mainState = new MainState(carouselFeedState, discoveryFeedState, MapsKt.emptyMap(), MapsKt.emptyMap(), lastSwipeDirection, authPromptState, MapsKt.emptyMap(), sessionState, MapsKt.emptyMap(), MapsKt.emptyMap(), signInState, avatarState, MapsKt.emptyMap(), MapsKt.emptyMap(), alertsState, updatePasswordState, searchState, featuredUsersCacheState, MapsKt.emptyMap(), MapsKt.emptyMap(), updateBioState, forgotPasswordState, placementIdState, trendingHashtagsState, stickersState, quavoLinState, quadaRaState, notificationsState, joinCommunitiesState, initialLoadFailedState);
        StateChangeDiffer stateChangeDiffer = new StateChangeDiffer();
        ReducerRegistry reducerRegistry = new ReducerRegistry();
        // Built once when the class is first loaded, so every holder of this field shares a single
        // store and initial state.
        store = new Store<>(mainState, reducerRegistry, stateChangeDiffer);
    }
}
