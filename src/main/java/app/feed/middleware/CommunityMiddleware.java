/*
 * Maps onboarding store actions to analytics events and sends each one through the injected
 * FunnelEventTracker, never reading the state or dispatching anything back. dispatch is a single
 * if-else chain, so an action sends at most one event, and an action that matches no branch sends
 * nothing. Most branches send a fixed singleton event. The carousel Shown, choice Select and
 * choice Deselect branches each copy one field from the action into a new event, and the
 * help-toggle branch sends only when the help is being made visible.
 */
package app.feed.middleware;

import app.analytics.events.FunnelEventTracker;
import app.analytics.events.AnalyticsEvent.OnboardingSkipEvent.QuavoLinWhatsThisTappedEvent;
import app.analytics.events.AnalyticsEvent.OnboardingSkipEvent.FollowGamersSkippedEvent;
import app.analytics.events.AnalyticsEvent.OnboardingSkipEvent.FollowGamesSkippedEvent;
import app.analytics.events.AnalyticsEvent.OnboardingSkipEvent.GameSelectedEvent;
import app.analytics.events.AnalyticsEvent.OnboardingSkipEvent.GameUnselectedEvent;
import app.analytics.events.AnalyticsEvent.OnboardingSkipEvent.OnboardingLetsGoTappedEvent;
import app.analytics.events.AnalyticsEvent.OnboardingSkipEvent.OnboardingRewardFindOutMoreTappedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.OnboardingQuavoLinAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.OnboardingCarouselAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.OnboardingChooseGamersAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.OnboardingChooseGamesAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.OnboardingInitialScreenAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.OnboardingRewardAreaViewedEvent;
import app.feed.action.AgeGateAction;
import app.feed.action.CarouselState;
import app.feed.action.ChoiceState;
import app.feed.action.ScreenEvent;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import middleware.Middleware;

/**
 * Triggers onboarding AnalyticsEvents.
 */
public class CommunityMiddleware implements Middleware<MainState> {
    public final FunnelEventTracker dispatcher;

    public CommunityMiddleware(FunnelEventTracker dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override public void dispatch(MainState state, Action action) {
        if (action instanceof ScreenEvent.Shown) {
            this.dispatcher.sendEvent(OnboardingInitialScreenAreaViewedEvent.INSTANCE);
        } else if (action instanceof CarouselState.Shown) {
            // The carousel number is copied unchanged into the viewed event, so for example a
            // carouselNumber of 2 yields an OnboardingCarouselAreaViewedEvent carrying 2.
            int carouselNumber = ((CarouselState.Shown) action).carouselNumber;
            this.dispatcher.sendEvent(new OnboardingCarouselAreaViewedEvent(carouselNumber));
        } else if (action instanceof CarouselState.Paused) {
            this.dispatcher.sendEvent(OnboardingLetsGoTappedEvent.INSTANCE);
        }else if(action instanceof CarouselState.Hidden){
            this.dispatcher.sendEvent(OnboardingChooseGamesAreaViewedEvent.INSTANCE);
        }else if(action instanceof CarouselState.Clicked){
            this.dispatcher.sendEvent(OnboardingChooseGamersAreaViewedEvent.INSTANCE);
        }else if(action instanceof CarouselState.Loaded){
            this.dispatcher.sendEvent(OnboardingQuavoLinAreaViewedEvent.INSTANCE);
        }else if(action instanceof CarouselState.Refreshed){
            this.dispatcher.sendEvent(FollowGamesSkippedEvent.INSTANCE);
        }else if(action instanceof CarouselState.Scrolled ){
            this.dispatcher.sendEvent(FollowGamersSkippedEvent.INSTANCE);
        }else if(action instanceof ChoiceState.Change.Select){
            // The selected item's id is forwarded as is, so a null or repeated id reaches the
            // tracker unchanged.
            String communityId = ((ChoiceState.Change.Select) action).id;
            this.dispatcher.sendEvent(new GameSelectedEvent(communityId));
        }else if(action instanceof ChoiceState.Change.Deselect){
            // Deselection mirrors selection and sends the same id in the unselected event.
            String communityId = ((ChoiceState.Change.Deselect) action).id;
            this.dispatcher.sendEvent(new GameUnselectedEvent(communityId));
        }else if(action instanceof AgeGateAction.ToggleHelpVisibility){
            // Hiding the help (visible false) sends nothing; only a toggle to visible is reported.
            if(((AgeGateAction.ToggleHelpVisibility) action).visible) {
                this.dispatcher.sendEvent(QuavoLinWhatsThisTappedEvent.INSTANCE);
            }
        }else if(action instanceof CarouselState.Interaction.Opened){
            this.dispatcher.sendEvent(OnboardingRewardAreaViewedEvent.INSTANCE);
        }else if ( action instanceof CarouselState.Interaction.Dismissed ){
            this.dispatcher.sendEvent(OnboardingRewardFindOutMoreTappedEvent.INSTANCE);
        }

    }
}
