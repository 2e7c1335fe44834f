/*
 * Translates feed, banner, post, notice, view and form actions into analytics events sent through
 * the injected FunnelEventTracker. dispatch is one if-else chain, so each action sends at most one
 * event, actions that match no branch send nothing, and the state argument is never read. Some
 * branches send fixed singleton events, while others copy identifying fields such as the posting
 * user, the feed item and gwmId from the action into a new event. The three FormEvent branches
 * choose their event from the ordinal of the action's type enum rather than from the action class.
 */
package app.feed.middleware;

import app.analytics.events.FunnelEventTracker;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.AddGameUsernameOkTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.AddGameUsernameWhatsThisTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.EnterGameUsernameVipPassTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.EnterGameUsernameWhatsThisTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.BrabeNiaTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.BrabeNiaViewTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.GwmParentEmailWhatsThisTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.GwmRegisterInterestAlertDismissedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.GwmRegisterInterestButtonTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.GwmSendParentEmailTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.GwmUnregisterInterestButtonTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.GwmUsernamesPopupMaybeLaterTappedEvent;
import app.analytics.events.AnalyticsEvent.BrabeNiaEvent.GwmUsernamesPopupOkTappedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.AddGameUsernamesAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.EnterGameUsernameAlertAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.BrabeNiaAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.GwmEnterParentEmailAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.GwmGameUsernamesPopupAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.GwmHubAreaViewedEvent;
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.GwmRegisterInterestAlertAreaViewedEvent;
import app.feed.action.FormEvent;
import app.feed.action.FeedEvent2;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import middleware.Middleware;

/**
 * Triggers posting AnalyticsEvents
 */
public class PostingMiddleware implements Middleware<MainState> {
    public final FunnelEventTracker dispatcher;

    public PostingMiddleware(FunnelEventTracker dispatcher){
        this.dispatcher = dispatcher;
    }
    @Override public void dispatch(MainState state, Action action) {
        // An unmatched feed item maps to the hub-viewed event; nothing is read from the action.
        if(action instanceof FeedEvent2.UnmatchedEvent.UnmatchedItem){
            this.dispatcher.sendEvent(GwmHubAreaViewedEvent.INSTANCE);

        }else if(action instanceof FeedEvent2.PreRegisterEvent.PreRegistered){
            FeedEvent2.PreRegisterEvent.PreRegistered event = (FeedEvent2.PreRegisterEvent.PreRegistered) action;
             // The boolean value picks between registering and unregistering interest, and both
             // events carry the same four fields in the same order: posting user id, posting user
             // name, feed item id and gwmId.
             if(event.value){
                 this.dispatcher.sendEvent(new GwmRegisterInterestButtonTappedEvent(event.postingUserId, event.postingUserName, event.feedItemId, event.gwmId));

            }else{
                 this.dispatcher.sendEvent(new GwmUnregisterInterestButtonTappedEvent(event.postingUserId, event.postingUserName, event.feedItemId, event.gwmId));
            }
        }else if(action instanceof FeedEvent2.BannerEvent.BannerViewed){
            // The three banner events share a five-field shape with the screen name first, so each
            // banner action is copied field by field into its matching event.
            FeedEvent2.BannerEvent.BannerViewed event = (FeedEvent2.BannerEvent.BannerViewed) action;
            this.dispatcher.sendEvent(new BrabeNiaAreaViewedEvent(event.screenName, event.postingUserId, event.postingUserName, event.feedItemId, event.gwmId));
        }else if(action instanceof FeedEvent2.BannerEvent.BannerTapped){
            FeedEvent2.BannerEvent.BannerTapped event = (FeedEvent2.BannerEvent.BannerTapped) action;
            this.dispatcher.sendEvent(new BrabeNiaTappedEvent(event.screenName, event.postingUserId, event.postingUserName, event.feedItemId, event.gwmId));
        }else if(action instanceof FeedEvent2.BannerEvent.BannerViewTapped){
            FeedEvent2.BannerEvent.BannerViewTapped event =  (FeedEvent2.BannerEvent.BannerViewTapped) action;
            this.dispatcher.sendEvent(new BrabeNiaViewTappedEvent(event.screenName, event.postingUserId, event.postingUserName, event.feedItemId, event.gwmId));
        }else if(action instanceof FeedEvent2.PostEvent.PostViewed){
            // Post events carry only three fields and omit the posting user name that the
            // register-interest and banner events include.
            FeedEvent2.PostEvent.PostViewed event = (FeedEvent2.PostEvent.PostViewed) action;
            this.dispatcher.sendEvent(new GwmRegisterInterestAlertAreaViewedEvent(event.postingUserId, event.feedItemId, event.gwmId));
        }else if(action instanceof FeedEvent2.PostEvent.PostDismissed){
            FeedEvent2.PostEvent.PostDismissed event = (FeedEvent2.PostEvent.PostDismissed) action;
            this.dispatcher.sendEvent(new GwmRegisterInterestAlertDismissedEvent(event.postingUserId, event.feedItemId, event.gwmId));
        }else if(action instanceof FeedEvent2.NoticeEvent.NoticeShown){
            // No fields are read from notice or view actions; each one sends a fixed singleton
            // event.
            this.dispatcher.sendEvent(GwmEnterParentEmailAreaViewedEvent.INSTANCE);
        }else if(action instanceof FeedEvent2.NoticeEvent.NoticeClosed){
            this.dispatcher.sendEvent(GwmSendParentEmailTappedEvent.INSTANCE);
        }else if(action instanceof FeedEvent2.NoticeEvent.NoticeSkipped){
            this.dispatcher.sendEvent(GwmParentEmailWhatsThisTappedEvent.INSTANCE);
        }else if(action instanceof FeedEvent2.ViewEvent.ViewScrolled){
            this.dispatcher.sendEvent(GwmGameUsernamesPopupAreaViewedEvent.INSTANCE);
        }else if(action instanceof FeedEvent2.ViewEvent.ViewLoaded){
            this.dispatcher.sendEvent(GwmUsernamesPopupOkTappedEvent.INSTANCE);
        }else if(action instanceof FeedEvent2.ViewEvent.ViewClosed){
            this.dispatcher.sendEvent(GwmUsernamesPopupMaybeLaterTappedEvent.INSTANCE);
        }else if(action instanceof FormEvent.ScreenViewed){
             // Types with ordinals 2 and 3 share one event, ordinal 4 has its own.
             switch(((FormEvent.ScreenViewed) action).type.ordinal()){
                 // Matching on ordinal() ties this mapping to the declaration order of the type
                 // enum, so inserting or reordering constants changes which types reach these
                 // cases.
                 case 2:
                 case 3:
                   this.dispatcher.sendEvent(EnterGameUsernameAlertAreaViewedEvent.INSTANCE);
                     break;
                 case 4:
                     this.dispatcher.sendEvent(AddGameUsernamesAreaViewedEvent.INSTANCE);
                     break;
                 // Ordinals 0, 1 and anything above 4 fall through to this empty default and send
                 // no event.
                 default:
             }
        }else if(action instanceof FormEvent.HelpViewed){
            // The screen-viewed grouping applies here as well: 2 and 3 share the enter-username
            // help event, and 4 maps to the add-username help event.
            switch(((FormEvent.HelpViewed) action).type.ordinal()){
                case 2:
                case 3:
                    this.dispatcher.sendEvent(EnterGameUsernameWhatsThisTappedEvent.INSTANCE);
                    break;
                case 4:
                    this.dispatcher.sendEvent(AddGameUsernameWhatsThisTappedEvent.INSTANCE);
                    break;
                // Other ordinals, including 0 and 1, send nothing.
                default:
            }
        }else if(action instanceof FormEvent.SubmitTapped){
            // Submit taps follow the same ordinal split, so if the enum's constants change, all
            // three switches must be kept in step.
            switch(((FormEvent.SubmitTapped) action).type.ordinal()){
                case 2:
                case 3:
                    this.dispatcher.sendEvent(EnterGameUsernameVipPassTappedEvent.INSTANCE);
                    break;
                case 4:
                    this.dispatcher.sendEvent(AddGameUsernameOkTappedEvent.INSTANCE);
                    break;
                // As in the other two switches, unmatched ordinals are ignored without any event.
                default:
            }
        }
    }
}
