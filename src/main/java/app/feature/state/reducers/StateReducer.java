/*
 * Merges the per-field reducers of MainState into one: invoke takes the previous MainState and an
 * action and returns a new MainState whose thirty sub-states are each computed from one field of
 * the old state. Before each sub-state a factory is read from the registry, and the reads are
 * nested, so a MainState is returned only when all thirty are non-null; otherwise a matching throw
 * null ends the call. Eighteen sub-states go to reducer objects built from their factory, five to
 * shared singleton reducers, and seven are reduced inline by instanceof checks on the action.
 */
package app.feature.state.reducers;

import app.feed.action.ControlEvent;
import app.feed.action.ProcessState;
import app.feed.action.Seek;
import app.feed.action.SessionAction;
import app.feed.action.UserEvent;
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
import e.a.a.b.e.store.Action;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateReducer extends Lambda implements Function2 {

    /**
     * Registry supplying one factory per sub-state. Every call to invoke reads its fields again
     * rather than caching them, so what each field holds at call time decides whether that call
     * completes. Several factories, such as the one for the discovery feed, are only tested for
     * null and never passed on.
     */
    public final ReducerRegistry reducers;
    /**
     * Context given to the constructor and passed unchanged to the sub-reducers that take one,
     * such as FeedStateReducer and ProfileReducer. It is distinct from the old state handed to
     * invoke: the MainState built by a call never replaces it, so those sub-reducers see the same
     * context on every call.
     */
    public final MainState context;

    /**
     * Neither argument is checked here. A null registry surfaces as a NullPointerException on the
     * first field read in invoke, and a null context is caught by the first checkNotNullParameter
     * call, which runs as soon as the carousel factory is found.
     */
    public StateReducer(ReducerRegistry reducerRegistry, MainState mainState) {
        super(2);
        this.reducers = reducerRegistry;
        this.context = mainState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The two arguments arrive untyped through Function2, so each is cast; a value of the
        // wrong class fails with ClassCastException before any reduction, and the two null checks
        // that follow stop a null state or action before any factory is read.
        MainState old = (MainState) obj;
        Action action = (Action) obj2;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        // Carousel comes first. If its factory is null, control falls to the outermost throw null
        // and nothing is computed. Otherwise a new FeedStateReducer is built on every call from
        // the factory and the context, the same kind of object MessageReducerFactory.createReducer
        // returns, and its result is cast to CarouselFeedState.
        MessageReducerFactory carouselFeedStateReducer = this.reducers.carouselFeedStateReducer;
        MainState context2 = this.context;
        if (carouselFeedStateReducer != null) {
            // The stored context is checked again before every sub-reducer; since it does not
            // change within a call, only this first check can fail, and it fails exactly when the
            // constructor was given null.
            Intrinsics.checkNotNullParameter(context2, "context");
            CarouselFeedState carouselFeedState = (CarouselFeedState) new FeedStateReducer(carouselFeedStateReducer, context2).invoke(old.carouselFeedState, action);
            // The discovery factory is read only to test it for null; the reduction below is done
            // inline and never uses it. The same holds for the tab, auth prompt, session, bio,
            // notifications and initial-load factories further down.
            StatusReducerFactory2 discoveryFeedStateReducer = this.reducers.discoveryFeedStateReducer;
            MainState context3 = this.context;
            if (discoveryFeedStateReducer != null) {
                Intrinsics.checkNotNullParameter(context3, "context");
                DiscoveryFeedState discoveryFeedState = old.discoveryFeedState;
                Intrinsics.checkNotNullParameter(discoveryFeedState, "old");
                Intrinsics.checkNotNullParameter(action, "action");
                // Discovery feed: a phase Start yields a state built with true, while Success and
                // Error both yield a state built with false; all three pass null and 0L and read
                // nothing from the cast action, so two Success actions in a row produce states
                // built from identical arguments. Any other action keeps the old object.
                if (action instanceof ProcessState.Phase.Start) {
                    ProcessState.Phase.Start start = (ProcessState.Phase.Start) action;
                    discoveryFeedState = new DiscoveryFeedState(true, null, 0L);
                } else if (action instanceof ProcessState.Phase.Success) {
                    ProcessState.Phase.Success success = (ProcessState.Phase.Success) action;
                    discoveryFeedState = new DiscoveryFeedState(false, null, 0L);
                } else if (action instanceof ProcessState.Phase.Error) {
                    ProcessState.Phase.Error error = (ProcessState.Phase.Error) action;
                    discoveryFeedState = new DiscoveryFeedState(false, null, 0L);
                }
                DiscoveryFeedState discoveryFeedState2 = discoveryFeedState;
                MapReducerFactory switcherReducer = this.reducers.switcherReducer;
                MainState context4 = this.context;
                if (switcherReducer != null) {
                    Intrinsics.checkNotNullParameter(context4, "context");
                    // The switcher Map is reduced by a MapReducer built from the factory alone,
                    // without the context. The cast to the raw Map type checks only that the
                    // result is a Map, not what its keys and values are.
                    Map map = (Map) new MapReducer(switcherReducer).invoke(old.switcherState, action);
                    FeedReducerFactory feedStateReducer = this.reducers.feedStateReducer;
                    MainState context5 = this.context;
                    if (feedStateReducer != null) {
                        Intrinsics.checkNotNullParameter(context5, "context");
                        // Feed states live in a Map reduced by FeedActionReducer, which, unlike
                        // MapReducer above, also receives the context. As with every Map result
                        // here, only the outer type is checked by the cast.
                        Map map2 = (Map) new FeedActionReducer(feedStateReducer, context5).invoke(old.feedsState,
                                                                                                  action);
                        StatusReducerFactory tabsStateReducer = this.reducers.tabsStateReducer;
                        MainState context6 = this.context;
                        if (tabsStateReducer != null) {
                            Intrinsics.checkNotNullParameter(context6, "context");
                            // Tabs are reduced inline: each of the four Seek actions produces the
                            // SwipeDirection subtype of the same name carrying the action's time,
                            // so Seek.CentreLeft with time 300 gives
                            // SwipeDirection.CentreLeft(300). Actions that are not one of the four
                            // keep the old direction object.
                            SwipeDirection swipeDirection = old.tabsState;
                            Intrinsics.checkNotNullParameter(swipeDirection, "old");
                            Intrinsics.checkNotNullParameter(action, "action");
                            if (action instanceof Seek.Left) {
                                swipeDirection = new SwipeDirection.Left(((Seek.Left) action).time);
                            } else if (action instanceof Seek.CentreLeft) {
                                swipeDirection = new SwipeDirection.CentreLeft(((Seek.CentreLeft) action).time);
                            } else if (action instanceof Seek.CentreRight) {
                                swipeDirection = new SwipeDirection.CentreRight(((Seek.CentreRight) action).time);
                            } else if (action instanceof Seek.Right) {
                                swipeDirection = new SwipeDirection.Right(((Seek.Right) action).time);
                            }
                            SwipeDirection swipeDirection2 = swipeDirection;
                            LabelsReducerFactory subscribersReducer = this.reducers.subscribersReducer;
                            MainState context7 = this.context;
                            if (subscribersReducer != null) {
                                Intrinsics.checkNotNullParameter(context7, "context");
                                // Subscribers are held in a Map reduced by a PostMapReducer that
                                // takes both factory and context.
                                Map map3 = (Map) new PostMapReducer(subscribersReducer, context7).invoke(
                                        old.subscribersState, action);
                                DraftReducerFactory authPromptStateReducer = this.reducers.authPromptStateReducer;
                                MainState context8 = this.context;
                                if (authPromptStateReducer != null) {
                                    Intrinsics.checkNotNullParameter(context8, "context");
                                    // Auth prompt: SessionAction.Opened replaces the state with
                                    // AuthPromptState(0L) whatever the action carries, and every
                                    // other action keeps the old object. Nothing here reads the
                                    // old value, so repeated Opened actions produce states built
                                    // from the same argument.
                                    AuthPromptState authPromptState = old.authPromptState;
                                    Intrinsics.checkNotNullParameter(authPromptState, "old");
                                    Intrinsics.checkNotNullParameter(action, "action");
                                    if (action instanceof SessionAction.Opened) {
                                        SessionAction.Opened opened = (SessionAction.Opened) action;
                                        authPromptState = new AuthPromptState(0L);
                                    }
                                    AuthPromptState authPromptState2 = authPromptState;
                                    LoadingReducerFactory sessionStateReducer = this.reducers.sessionStateReducer;
                                    MainState context9 = this.context;
                                    if (sessionStateReducer != null) {
                                        Intrinsics.checkNotNullParameter(context9, "context");
                                        SessionState sessionState = old.sessionState;
                                        Intrinsics.checkNotNullParameter(sessionState, "old");
                                        Intrinsics.checkNotNullParameter(action, "action");
                                        // StartLogin and Cancel share one branch and make
                                        // identical copy$default calls on the old session, passing
                                        // true in the third position, so the resulting state does
                                        // not record which of the two arrived.
                                        if ((action instanceof SessionAction.StartLogin) || (action instanceof SessionAction.Cancel)) {
                                            sessionState = SessionState.copy$default(sessionState, null, null, true, 1);
                                        } else if (action instanceof SessionAction.StartSession) {
                                            // StartSession ignores the old session and builds a
                                            // new one from the action's loggedUser, with null and
                                            // false as its next two arguments.
                                            sessionState = new SessionState(((SessionAction.StartSession) action).loggedUser, null, false, 6);
                                        } else if (action instanceof SessionAction.FailedToStartSession) {
                                            // A failed start copies the old session with the
                                            // action's error in the second position, where the
                                            // StartLogin copy passes null, and false where that
                                            // copy passes true. Any other action keeps the old
                                            // session object.
                                            sessionState = SessionState.copy$default(sessionState, null,
                                                                             ((SessionAction.FailedToStartSession) action).error,
                                                                             false, 1);
                                        }
                                        SessionState sessionState2 = sessionState;
                                        PairStateReducerFactory profileStateReducer = this.reducers.profileStateReducer;
                                        MainState context10 = this.context;
                                        if (profileStateReducer != null) {
                                            Intrinsics.checkNotNullParameter(context10, "context");
                                            // Profiles are a Map reduced by ProfileReducer, which
                                            // receives the context as well as its factory.
                                            Map map4 = (Map) new ProfileReducer(profileStateReducer,
                                                                                context10).invoke(
                                                    old.profileState, action);
                                            UserReducerFactory2 squadsStateReducer = this.reducers.squadsStateReducer;
                                            MainState context11 = this.context;
                                            if (squadsStateReducer != null) {
                                                Intrinsics.checkNotNullParameter(context11, "context");
                                                // Squads are a Map reduced by a StateActionReducer
                                                // built from its factory alone.
                                                Map map5 = (Map) new StateActionReducer(
                                                        squadsStateReducer).invoke(old.squadsState, action);
                                                FilterReducerFactory signInStateReducer = this.reducers.signInStateReducer;
                                                MainState context12 = this.context;
                                                if (signInStateReducer != null) {
                                                    Intrinsics.checkNotNullParameter(context12, "context");
                                                    // Sign-in goes to the shared FilterReducer.instance,
                                                    // not to a reducer built from signInStateReducer;
                                                    // that factory must still be non-null for the call
                                                    // to continue.
                                                    SignInState signInState = (SignInState) FilterReducer.instance.invoke(
                                                            old.signInState, action);
                                                    ItemStateReducerProvider avatarStateReducer = this.reducers.avatarStateReducer;
                                                    MainState context13 = this.context;
                                                    if (avatarStateReducer != null) {
                                                        Intrinsics.checkNotNullParameter(context13, "context");
                                                        // Avatar state is handled the same way by the shared
                                                        // ItemStateReducer.INSTANCE; avatarStateReducer only
                                                        // has to pass the null test.
                                                        AvatarState avatarState = (AvatarState) ItemStateReducer.INSTANCE.invoke(
                                                                old.avatarState, action);
                                                        UserMapReducerFactory feedItemStateReducer = this.reducers.feedItemStateReducer;
                                                        MainState context14 = this.context;
                                                        if (feedItemStateReducer != null) {
                                                            Intrinsics.checkNotNullParameter(context14, "context");
                                                            // Feed item states are a Map reduced by a
                                                            // UserMapReducer built from its factory alone.
                                                            Map map6 = (Map) new UserMapReducer(
                                                                    feedItemStateReducer).invoke(
                                                                    old.feedItemSate, action);
                                                            ItemsReducer2 commentStateReducer = this.reducers.commentStateReducer;
                                                            MainState context15 = this.context;
                                                            if (commentStateReducer != null) {
                                                                Intrinsics.checkNotNullParameter(context15, "context");
                                                                // Comments are a Map reduced by a
                                                                // CommentsMapReducer, one of the sub-reducers that
                                                                // receives the context as well as its factory.
                                                                Map map7 = (Map) new CommentsMapReducer(
                                                                        commentStateReducer,
                                                                        context15).invoke(
                                                                        old.commentState,
                                                                        action);
                                                                ContentReducerFactory alertsStateReducer = this.reducers.alertsStateReducer;
                                                                MainState context16 = this.context;
                                                                if (alertsStateReducer != null) {
                                                                    Intrinsics.checkNotNullParameter(
                                                                            context16, "context");
                                                                    // Alerts are reduced by a ChangeReducer built from
                                                                    // alertsStateReducer alone, and the result is cast
                                                                    // to AlertsState.
                                                                    AlertsState alertsState = (AlertsState) new ChangeReducer(
                                                                            alertsStateReducer).invoke(
                                                                            old.alertsState,
                                                                            action);
                                                                    ErrorReducerFactory updatePasswordStateReducer = this.reducers.updatePasswordStateReducer;
                                                                    MainState context17 = this.context;
                                                                    if (updatePasswordStateReducer != null) {
                                                                        Intrinsics.checkNotNullParameter(
                                                                                context17,
                                                                                "context");
                                                                        // Update-password state goes to the shared
                                                                        // ErrorStateReducer.INSTANCE; as with sign-in and
                                                                        // avatar, the factory read above only has to be
                                                                        // non-null.
                                                                        UpdatePasswordState updatePasswordState = (UpdatePasswordState) ErrorStateReducer.INSTANCE.invoke(
                                                                                old.updatePasswordState,
                                                                                action);
                                                                        PresearchReducerFactory searchStateReducer = this.reducers.searchStateReducer;
                                                                        MainState context18 = this.context;
                                                                        if (searchStateReducer != null) {
                                                                            Intrinsics.checkNotNullParameter(
                                                                                    context18,
                                                                                    "context");
                                                                            // Search is reduced by a SearchReducer built from
                                                                            // searchStateReducer without the context.
                                                                            SearchState searchState = (SearchState) new SearchReducer(
                                                                                    searchStateReducer).invoke(
                                                                                    old.searchState,
                                                                                    action);
                                                                            FeaturedUsersReducerFactory featuredUsersCacheStateReducer = this.reducers.featuredUsersCacheStateReducer;
                                                                            MainState context19 = this.context;
                                                                            if (featuredUsersCacheStateReducer != null) {
                                                                                Intrinsics.checkNotNullParameter(
                                                                                        context19,
                                                                                        "context");
                                                                                // The featured-users cache is reduced by a
                                                                                // FeaturedUsersReducer built from its own factory
                                                                                // alone.
                                                                                FeaturedUsersCacheState featuredUsersCacheState = (FeaturedUsersCacheState) new FeaturedUsersReducer(
                                                                                        featuredUsersCacheStateReducer).invoke(
                                                                                        old.featuredUsersCacheState,
                                                                                        action);
                                                                                EntryReducerFactory usernameStateReducer = this.reducers.usernameStateReducer;
                                                                                MainState context20 = this.context;
                                                                                if (usernameStateReducer != null) {
                                                                                    Intrinsics.checkNotNullParameter(
                                                                                            context20,
                                                                                            "context");
                                                                                    // Username states are a Map reduced by an
                                                                                    // EntryReducer that receives only its factory.
                                                                                    Map map8 = (Map) new EntryReducer(
                                                                                            usernameStateReducer).invoke(
                                                                                            old.usernameState,
                                                                                            action);
                                                                                    SearchReducerFactory emailStateReducer = this.reducers.emailStateReducer;
                                                                                    MainState context21 = this.context;
                                                                                    if (emailStateReducer != null) {
                                                                                        Intrinsics.checkNotNullParameter(
                                                                                                context21,
                                                                                                "context");
                                                                                        // Email states are likewise a Map, reduced by an
                                                                                        // ItemStateReducer2 built from emailStateReducer
                                                                                        // alone.
                                                                                        Map map9 = (Map) new ItemStateReducer2(
                                                                                                emailStateReducer).invoke(
                                                                                                old.emailState,
                                                                                                action);
                                                                                        // The bio factory is only null-tested; the reduction
                                                                                        // that follows reads old.updateBioState and the
                                                                                        // action directly.
                                                                                        IdleReducerFactory updateBioStateReducer = this.reducers.updateBioStateReducer;
                                                                                        MainState context22 = this.context;
                                                                                        if (updateBioStateReducer != null) {
                                                                                            Intrinsics.checkNotNullParameter(
                                                                                                    context22,
                                                                                                    "context");
                                                                                            // Bio editing is reduced inline with the same five
                                                                                            // branches as ItemStatusReducer.invoke, which is not
                                                                                            // called here; the two produce matching states only
                                                                                            // while their branches stay identical, so a change
                                                                                            // to one belongs in the other too.
                                                                                            UpdateBioState updateBioState = old.updateBioState;
                                                                                            Intrinsics.checkNotNullParameter(
                                                                                                    updateBioState,
                                                                                                    "old");
                                                                                            Intrinsics.checkNotNullParameter(
                                                                                                    action,
                                                                                                    "action");
                                                                                            if (action instanceof UserEvent.BioUpdate.BioStart) {
                                                                                                UserEvent.BioUpdate.BioStart bioStart = (UserEvent.BioUpdate.BioStart) action;
                                                                                                // Start seeds the text from the action's currentBio
                                                                                                // and Input replaces it with the action's input;
                                                                                                // both pass null and false and use the five-argument
                                                                                                // constructor form, as ItemStatusReducer does. For
                                                                                                // example BioStart at time 3 with currentBio "old
                                                                                                // bio" gives time 3 and text "old bio".
                                                                                                updateBioState = new UpdateBioState(
                                                                                                        bioStart.timestamp,
                                                                                                        bioStart.currentBio,
                                                                                                        null,
                                                                                                        false,
                                                                                                        12);
                                                                                            } else if (action instanceof UserEvent.BioUpdate.BioInput) {
                                                                                                UserEvent.BioUpdate.BioInput bioInput = (UserEvent.BioUpdate.BioInput) action;
                                                                                                updateBioState = new UpdateBioState(
                                                                                                        bioInput.timestamp,
                                                                                                        bioInput.input,
                                                                                                        null,
                                                                                                        false,
                                                                                                        12);
                                                                                            } else if (action instanceof UserEvent.BioUpdate.BioSubmit) {
                                                                                                UserEvent.BioUpdate.BioSubmit bioSubmit = (UserEvent.BioUpdate.BioSubmit) action;
                                                                                                // Submit is the only branch passing true in the
                                                                                                // fourth position; it stores the submitted input and
                                                                                                // passes null where an error would go.
                                                                                                updateBioState = new UpdateBioState(
                                                                                                        bioSubmit.timestamp,
                                                                                                        bioSubmit.input,
                                                                                                        null,
                                                                                                        true);
                                                                                            } else if (action instanceof UserEvent.BioUpdate.BioSuccess) {
                                                                                                UserEvent.BioUpdate.BioSuccess bioSuccess = (UserEvent.BioUpdate.BioSuccess) action;
                                                                                                // On success the stored text is taken from the
                                                                                                // response's getUsername() rather than from the
                                                                                                // submitted input, and the fourth argument goes back
                                                                                                // to false.
                                                                                                updateBioState = new UpdateBioState(
                                                                                                        bioSuccess.timestamp,
                                                                                                        bioSuccess.response.getUsername(),
                                                                                                        null,
                                                                                                        false);
                                                                                            } else if (action instanceof UserEvent.BioUpdate.BioError) {
                                                                                                UserEvent.BioUpdate.BioError bioError = (UserEvent.BioUpdate.BioError) action;
                                                                                                // An error keeps the text already in state and adds
                                                                                                // the error: old input "hello" and a BioError at
                                                                                                // time 7 give (7, "hello", error, false), so the
                                                                                                // text survives a failed submit.
                                                                                                updateBioState = new UpdateBioState(
                                                                                                        bioError.timestamp,
                                                                                                        updateBioState.input,
                                                                                                        bioError.error,
                                                                                                        false);
                                                                                            }
                                                                                            UpdateBioState updateBioState2 = updateBioState;
                                                                                            // This factory only gates the call: if it is null,
                                                                                            // the call throws after the bio state has been
                                                                                            // computed.
                                                                                            EmptyReducerFactory forgotPasswordStateReducer = this.reducers.forgotPasswordStateReducer;
                                                                                            MainState context23 = this.context;
                                                                                            if (forgotPasswordStateReducer != null) {
                                                                                                Intrinsics.checkNotNullParameter(
                                                                                                        context23,
                                                                                                        "context");
                                                                                                // forgotPasswordState is reduced by
                                                                                                // QuavoLinReducer.INSTANCE, and quavoLinState
                                                                                                // further down by ContextStateReducer.INSTANCE.
                                                                                                // Neither uses the factory read just above it.
                                                                                                ForgotPasswordState forgotPasswordState = (ForgotPasswordState) QuavoLinReducer.INSTANCE.invoke(
                                                                                                        old.forgotPasswordState,
                                                                                                        action);
                                                                                                PatchReducerFactory placementIdsReducer = this.reducers.placementIdsReducer;
                                                                                                MainState context24 = this.context;
                                                                                                if (placementIdsReducer != null) {
                                                                                                    Intrinsics.checkNotNullParameter(
                                                                                                            context24,
                                                                                                            "context");
                                                                                                    // Placement ids are reduced by a PatchReducer built
                                                                                                    // from placementIdsReducer alone and cast to
                                                                                                    // PlacementIdState.
                                                                                                    PlacementIdState placementIdState = (PlacementIdState) new PatchReducer(
                                                                                                            placementIdsReducer).invoke(
                                                                                                            old.placementIdState,
                                                                                                            action);
                                                                                                    ItemFlagReducerProvider trendingHashtagsStateReducer = this.reducers.trendingHashtagsStateReducer;
                                                                                                    MainState context25 = this.context;
                                                                                                    if (trendingHashtagsStateReducer != null) {
                                                                                                        Intrinsics.checkNotNullParameter(
                                                                                                                context25,
                                                                                                                "context");
                                                                                                        // Trending hashtags go to a CounterReducer built
                                                                                                        // from their own factory without the context.
                                                                                                        TrendingHashtagsState trendingHashtagsState = (TrendingHashtagsState) new CounterReducer(
                                                                                                                trendingHashtagsStateReducer).invoke(
                                                                                                                old.trendingHashtagsState,
                                                                                                                action);
                                                                                                        ReducerFactory stickersStateReducer = this.reducers.stickersStateReducer;
                                                                                                        MainState context26 = this.context;
                                                                                                        if (stickersStateReducer != null) {
                                                                                                            Intrinsics.checkNotNullParameter(
                                                                                                                    context26,
                                                                                                                    "context");
                                                                                                            // Stickers are reduced by a StickerReducer built
                                                                                                            // from stickersStateReducer alone.
                                                                                                            StickersState stickersState = (StickersState) new StickerReducer(
                                                                                                                    stickersStateReducer).invoke(
                                                                                                                    old.stickersState,
                                                                                                                    action);
                                                                                                            // Like the forgot-password factory,
                                                                                                            // quavoLinStateReducer only has to be non-null; if
                                                                                                            // it is null, the call throws after stickers have
                                                                                                            // been reduced.
                                                                                                            DefaultReducerFactory quavoLinStateReducer = this.reducers.quavoLinStateReducer;
                                                                                                            MainState context27 = this.context;
                                                                                                            if (quavoLinStateReducer != null) {
                                                                                                                Intrinsics.checkNotNullParameter(
                                                                                                                        context27,
                                                                                                                        "context");
                                                                                                                QuavoLinState quavoLinState = (QuavoLinState) ContextStateReducer.INSTANCE.invoke(
                                                                                                                        old.quavoLinState,
                                                                                                                        action);
                                                                                                                ItemsReducerFactory quadaRaStateReducer = this.reducers.quadaRaStateReducer;
                                                                                                                MainState context28 = this.context;
                                                                                                                if (quadaRaStateReducer != null) {
                                                                                                                    Intrinsics.checkNotNullParameter(
                                                                                                                            context28,
                                                                                                                            "context");
                                                                                                                    // QuadaRa state is reduced by an ItemsReducer built
                                                                                                                    // from quadaRaStateReducer and cast to QuadaRaState.
                                                                                                                    QuadaRaState quadaRaState = (QuadaRaState) new ItemsReducer(
                                                                                                                            quadaRaStateReducer).invoke(
                                                                                                                            old.quadaRaState,
                                                                                                                            action);
                                                                                                                    // notificationsStateReducer gates the inline
                                                                                                                    // notification branches below and is not otherwise
                                                                                                                    // used.
                                                                                                                    PresenceReducerFactory notificationsStateReducer = this.reducers.notificationsStateReducer;
                                                                                                                    MainState context29 = this.context;
                                                                                                                    if (notificationsStateReducer != null) {
                                                                                                                        Intrinsics.checkNotNullParameter(
                                                                                                                                context29,
                                                                                                                                "context");
                                                                                                                        NotificationsState notificationsState = old.notificationsState;
                                                                                                                        Intrinsics.checkNotNullParameter(
                                                                                                                                notificationsState,
                                                                                                                                "old");
                                                                                                                        Intrinsics.checkNotNullParameter(
                                                                                                                                action,
                                                                                                                                "action");
                                                                                                                        // Notifications: ControlReset takes the action's
                                                                                                                        // timestamp but keeps the old isEnabled, while
                                                                                                                        // ControlToggle takes both timestamp and value from
                                                                                                                        // the action. With isEnabled true, ControlReset at
                                                                                                                        // time 9 gives (9, true) and ControlToggle at time 9
                                                                                                                        // with value false gives (9, false). Other actions
                                                                                                                        // keep the old object.
                                                                                                                        if (action instanceof ControlEvent.ControlReset) {
                                                                                                                            notificationsState = new NotificationsState(
                                                                                                                                    ((ControlEvent.ControlReset) action).timestamp,
                                                                                                                                    notificationsState.isEnabled);
                                                                                                                        } else if (action instanceof ControlEvent.ControlToggle) {
                                                                                                                            notificationsState = new NotificationsState(
                                                                                                                                    ((ControlEvent.ControlToggle) action).timestamp,
                                                                                                                                    ((ControlEvent.ControlToggle) action).value);
                                                                                                                        }
                                                                                                                        NotificationsState notificationsState2 = notificationsState;
                                                                                                                        ListStateReducerProvider joinCommunitiesStateReducer = this.reducers.joinCommunitiesStateReducer;
                                                                                                                        MainState context30 = this.context;
                                                                                                                        if (joinCommunitiesStateReducer != null) {
                                                                                                                            Intrinsics.checkNotNullParameter(
                                                                                                                                    context30,
                                                                                                                                    "context");
                                                                                                                            // Join-communities state is reduced by a
                                                                                                                            // SessionReducer built from its factory alone.
                                                                                                                            JoinCommunitiesState joinCommunitiesState = (JoinCommunitiesState) new SessionReducer(
                                                                                                                                    joinCommunitiesStateReducer).invoke(
                                                                                                                                    old.joinCommunitiesState,
                                                                                                                                    action);
                                                                                                                            // The initial-load factory is the last of the thirty
                                                                                                                            // reads; once it is non-null, what remains is the
                                                                                                                            // inline initial-load branches and building the new
                                                                                                                            // MainState.
                                                                                                                            UserReducerFactory initialLoadFailedStateReducer = this.reducers.initialLoadFailedStateReducer;
                                                                                                                            MainState context31 = this.context;
                                                                                                                            if (initialLoadFailedStateReducer != null) {
                                                                                                                                Intrinsics.checkNotNullParameter(
                                                                                                                                        context31,
                                                                                                                                        "context");
                                                                                                                                InitialLoadFailedState initialLoadFailedState = old.initialLoadFailedState;
                                                                                                                                Intrinsics.checkNotNullParameter(
                                                                                                                                        initialLoadFailedState,
                                                                                                                                        "old");
                                                                                                                                Intrinsics.checkNotNullParameter(
                                                                                                                                        action,
                                                                                                                                        "action");
                                                                                                                                // Initial-load tracking: InitialLoadFailed and
                                                                                                                                // FetchSuccess both reset the counter to 0 with null
                                                                                                                                // and false in the five-argument form, FetchStart
                                                                                                                                // raises the old counter by one with null and true,
                                                                                                                                // and FetchError keeps the counter, stores the error
                                                                                                                                // and passes false.
                                                                                                                                if (action instanceof SessionAction.InitialLoadFailed) {
                                                                                                                                    initialLoadFailedState = new InitialLoadFailedState(
                                                                                                                                            ((SessionAction.InitialLoadFailed) action).timestamp,
                                                                                                                                            0,
                                                                                                                                            null,
                                                                                                                                            false,
                                                                                                                                            14);
                                                                                                                                } else if (action instanceof UserEvent.Fetch.FetchStart) {
                                                                                                                                    // Trace from counter 0: FetchStart gives 1 and true,
                                                                                                                                    // FetchError keeps 1 with the error, a second
                                                                                                                                    // FetchStart gives 2 and clears the error, and
                                                                                                                                    // FetchSuccess or InitialLoadFailed returns to 0.
                                                                                                                                    // The counter therefore counts starts since the last
                                                                                                                                    // reset, not errors.
                                                                                                                                    initialLoadFailedState = new InitialLoadFailedState(
                                                                                                                                            ((UserEvent.Fetch.FetchStart) action).timestamp,
                                                                                                                                            initialLoadFailedState.retryCounter + 1,
                                                                                                                                            null,
                                                                                                                                            true);
                                                                                                                                } else if (action instanceof UserEvent.Fetch.FetchSuccess) {
                                                                                                                                    // FetchSuccess resets with the same arguments as
                                                                                                                                    // InitialLoadFailed apart from the timestamp, so
                                                                                                                                    // after either one the next FetchStart counts from
                                                                                                                                    // 1.
                                                                                                                                    initialLoadFailedState = new InitialLoadFailedState(
                                                                                                                                            ((UserEvent.Fetch.FetchSuccess) action).timestamp,
                                                                                                                                            0,
                                                                                                                                            null,
                                                                                                                                            false,
                                                                                                                                            14);
                                                                                                                                } else if (action instanceof UserEvent.Fetch.FetchError) {
                                                                                                                                    // FetchError passes the counter through unchanged
                                                                                                                                    // and stores the action's error; since it adds
                                                                                                                                    // nothing, only FetchStart moves the count upward.
                                                                                                                                    initialLoadFailedState = new InitialLoadFailedState(
                                                                                                                                            ((UserEvent.Fetch.FetchError) action).timestamp,
                                                                                                                                            initialLoadFailedState.retryCounter,
                                                                                                                                            ((UserEvent.Fetch.FetchError) action).error,
                                                                                                                                            false);
                                                                                                                                }
                                                                                                                                // Arguments are positional and nine of them are
                                                                                                                                // Maps, so swapping two Map arguments would still
                                                                                                                                // compile; the order must follow the MainState
                                                                                                                                // constructor field for field. Each value was
                                                                                                                                // computed from one field of old and the action, and
                                                                                                                                // none feeds another. Adding a sub-state to
                                                                                                                                // MainState therefore takes a factory read, a
                                                                                                                                // reduction, its own argument here and a throw null
                                                                                                                                // at the matching depth.
                                                                                                                                return new MainState(
                                                                                                                                        carouselFeedState,
                                                                                                                                        discoveryFeedState2,
                                                                                                                                        map, map2, swipeDirection2,
                                                                                                                                        authPromptState2,
                                                                                                                                        map3, sessionState2,
                                                                                                                                        map4, map5,
                                                                                                                                        signInState, avatarState,
                                                                                                                                        map6, map7, alertsState,
                                                                                                                                        updatePasswordState,
                                                                                                                                        searchState,
                                                                                                                                        featuredUsersCacheState,
                                                                                                                                        map8, map9,
                                                                                                                                        updateBioState2,
                                                                                                                                        forgotPasswordState,
                                                                                                                                        placementIdState,
                                                                                                                                        trendingHashtagsState,
                                                                                                                                        stickersState,
                                                                                                                                        quavoLinState,
                                                                                                                                        quadaRaState,
                                                                                                                                        notificationsState2,
                                                                                                                                        joinCommunitiesState,
                                                                                                                                        initialLoadFailedState);
                                                                                                                            }
                                                                                                                            // Reached when initialLoadFailedStateReducer is
                                                                                                                            // null: throw null raises a NullPointerException, so
                                                                                                                            // the twenty-nine sub-states already computed are
                                                                                                                            // discarded and no MainState is returned.
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Reached when joinCommunitiesStateReducer is null;
                                                                                                                        // each throw null from here outward matches one
                                                                                                                        // factory test, in reverse order of the reads above.
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Reached when notificationsStateReducer is null;
                                                                                                                    // the inline notification branches are skipped and
                                                                                                                    // the twenty-seven sub-states computed so far are
                                                                                                                    // dropped.
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Reached when quadaRaStateReducer is null, after
                                                                                                                // the quavoLin state has been reduced by
                                                                                                                // ContextStateReducer.INSTANCE.
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Reached when quavoLinStateReducer is null, even
                                                                                                            // though its sub-state goes to
                                                                                                            // ContextStateReducer.INSTANCE without that factory.
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Reached when stickersStateReducer is null, after
                                                                                                        // trending hashtags have been reduced.
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Reached when trendingHashtagsStateReducer is null,
                                                                                                    // after placement ids have been reduced.
                                                                                                    throw null;
                                                                                                }
                                                                                                // Reached when placementIdsReducer is null, after
                                                                                                // the forgot-password state has been reduced.
                                                                                                throw null;
                                                                                            }
                                                                                            // Reached when forgotPasswordStateReducer is null,
                                                                                            // even though its sub-state is reduced by
                                                                                            // QuavoLinReducer.INSTANCE and does not need the
                                                                                            // factory.
                                                                                            throw null;
                                                                                        }
                                                                                        // Reached when updateBioStateReducer is null, after
                                                                                        // the username and email maps have been computed.
                                                                                        throw null;
                                                                                    }
                                                                                    // Reached when emailStateReducer is null, after the
                                                                                    // username map has been reduced.
                                                                                    throw null;
                                                                                }
                                                                                // Reached when usernameStateReducer is null, after
                                                                                // the featured-users cache has been reduced.
                                                                                throw null;
                                                                            }
                                                                            // Reached when featuredUsersCacheStateReducer is
                                                                            // null, after search has been reduced.
                                                                            throw null;
                                                                        }
                                                                        // Reached when searchStateReducer is null, after the
                                                                        // update-password state has been reduced.
                                                                        throw null;
                                                                    }
                                                                    // Reached when updatePasswordStateReducer is null,
                                                                    // although that state is reduced by
                                                                    // ErrorStateReducer.INSTANCE.
                                                                    throw null;
                                                                }
                                                                // Reached when alertsStateReducer is null, after the
                                                                // comment map has been reduced.
                                                                throw null;
                                                            }
                                                            // Reached when commentStateReducer is null, after
                                                            // the feed item map has been reduced.
                                                            throw null;
                                                        }
                                                        // Reached when feedItemStateReducer is null, after
                                                        // the avatar state has been reduced.
                                                        throw null;
                                                    }
                                                    // Reached when avatarStateReducer is null, although
                                                    // avatar state is reduced by
                                                    // ItemStateReducer.INSTANCE.
                                                    throw null;
                                                }
                                                // Reached when signInStateReducer is null, although
                                                // sign-in is reduced by the shared
                                                // FilterReducer.instance.
                                                throw null;
                                            }
                                            // Reached when squadsStateReducer is null, after the
                                            // profile map has been reduced.
                                            throw null;
                                        }
                                        // Reached when profileStateReducer is null, after the
                                        // inline session reduction has run.
                                        throw null;
                                    }
                                    // Reached when sessionStateReducer is null; the inline session
                                    // branches never run in that case.
                                    throw null;
                                }
                                // Reached when authPromptStateReducer is null; the reset for
                                // SessionAction.Opened is then never applied.
                                throw null;
                            }
                            // Reached when subscribersReducer is null, after the inline tab
                            // reduction has run.
                            throw null;
                        }
                        // Reached when tabsStateReducer is null; no Seek action is mapped to a
                        // SwipeDirection in that case.
                        throw null;
                    }
                    // Reached when feedStateReducer is null, after the switcher map has been
                    // reduced.
                    throw null;
                }
                // Reached when switcherReducer is null, after carousel and discovery have been
                // reduced.
                throw null;
            }
            // Reached when discoveryFeedStateReducer is null, after only the carousel sub-state
            // has been computed.
            throw null;
        }
        // Reached when carouselFeedStateReducer is null, the first factory read, so no sub-reducer
        // runs at all.
        throw null;
    }
}
