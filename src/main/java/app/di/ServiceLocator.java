/*
 * Holds a set of deferred factories, one per remote API call object, built from three injected
 * modules. connectionModule supplies a session through createAnalyticsSession, parserModule
 * supplies the response parsers, and utilsModule supplies only the time-zone provider for sign-up.
 * The constructor checks the modules for null and stores them. It then wraps each API constructor
 * in an anonymous Function0, passes it to ApiUtils.lazy and keeps the returned kotlin.Lazy in a
 * public final field. Session creation and parser lookups sit inside the invoke bodies, so they
 * happen only when a factory runs. Field names do not follow the API types they hold, so match a
 * field to its API by its assignment in the constructor, never by its name.
 */
package app.di;

import app.alerts.api.AlertLinkApi;
import app.alerts.api.AlertUserApi;
import app.api.carousel.CarouselLoader;
import app.api.communities.FeaturedCommunitiesApi;
import app.api.communities.CommonGetCommunitiesListApi;
import app.api.communities.CommonGetUserCommunitiesListApi;
import app.api.communities.CommonJoinCommunitiesApi;
import app.api.communities.CommonLeaveCommunityApi;
import app.api.discovery.DiscoveryFeedApi;
import app.api.featured.FeaturedUsersApi;
import app.api.featureflags.FeatureFlagsApi;
import app.api.feeditems.GetFeedItemByIdApi;
import app.api.feeditems.GetFeedItemsWithIdsApi;
import app.api.feeditems.LikeFeedItemApi;
import app.api.quadara.QuadaRaFeaturedFeedCall;
import app.api.quadara.QuadaRaListCall;
import app.api.keyvalue.CommonGetKeyValueStoreApi;
import app.api.keyvalue.CommonPostKeyValuePairApi;
import app.api.keyvalue.CommonPutKeyValuePairApi;
import app.api.moderation.CheckUsernameApi;
import app.api.placements.ads.UserPlacementIdsApi;
import app.api.placements.surveys.SurveyIdsApi;
import app.api.placements.surveys.SurveyIdsForUserApi;
import app.api.stickers.GetAvatarPackApi;
import app.api.stickers.GetStickerPackByIdApi;
import app.api.stickers.GetStickerPacksApi;
import app.api.tags.FeaturedTagsApi;
import app.api.tags.FollowTagApi;
import app.api.tags.LookUpHashtagsWithNamesApi;
import app.api.user.CommonGetLikedVideosFeedApi;
import app.api.user.CommonGetProfileFeedApi;
import app.api.user.CommonIsGraduatedApi;
import app.api.user.CommonLookUpUsersWithIdsApi;
import app.api.user.CommonLookUpUsersWithUsernamesApi;
import app.api.user.CommonSetAgeApi;
import app.api.user.CommonUpdateBioApi;
import app.api.user.CommonUpdatePasswordApi;
import app.api.user.CommonUpdateUserEmailApi;
import app.api.user.ForgotPasswordApi;
import app.api.user.GetCurrentUserApi;
import app.api.user.GetHomeFeedApi;
import app.api.user.GetUserByIdApi;
import app.api.user.UpdateUserAvatarWithStickerApi;
import app.api.username.CommonUpdateUsernameApi;
import app.api.username.GetRandomUsernameUserApi;
import com.example.app.common.usecases.apis.kws.notifications.CommonPushSubscribeApi;
import com.example.app.common.usecases.apis.kws.notifications.CommonPushUnsubscribeApi;
import com.example.app.common.usecases.apis.kws.permissions.CommonGetParentalPermissionsApi;
import com.example.app.common.usecases.apis.kws.permissions.CommonRequestParentalPermissionsApi;
import app.auth.session.error.LoginApi;
import app.auth.session.error.SignUpApi;
import app.comments.api.DeleteCommentApi;
import app.comments.api.GetCommentsApi;
import app.comments.api.LikeCommentApi;
import app.comments.api.PostCommentApi;
import app.device.util.TimeZoneProvider;
import app.report.api.CommonReportCommentApi;
import app.report.api.CommonReportFeedItemApi;
import app.report.api.CommonReportUserApi;
import app.search2.CommonSearchUsersApi;
import app.search2.CommonSearchVideosApi;
import app.squad.membership.GetTopSquadsApi;
import app.squad.membership.PutTopSquadsApi;
import api.subscribe.CommonUserSubscriptionApi;
import api.subscribers.GetSubscribersApi;
import api.subscribers.GetSubscriptionsApi;
import common.util.ApiUtils;
import kotlin.jvm.internal.Intrinsics;

// Lazily builds the API call objects from the connection, utils and parser modules.
public class ServiceLocator {
   /**
    * Only createAnalyticsSession is used from this module. Every factory calls it inside its own
    * invoke, so each API object receives the result of a separate call rather than one session
    * taken at construction.
    */
   public final AppModuleGraph connectionModule;
   public final kotlin.Lazy dataService;
   public final kotlin.Lazy themeService;
   public final kotlin.Lazy exportService;
   public final kotlin.Lazy backupService;
   /**
    * Holds the UserPlacementIdsApi factory, not a feed API; read the constructor assignment before
    * relying on any of these field names.
    */
   public final kotlin.Lazy feedService;
   public final kotlin.Lazy commentService;
   public final kotlin.Lazy contactService;
   public final kotlin.Lazy pollService;
   public final kotlin.Lazy memberService;
   public final kotlin.Lazy downloadService;
   public final kotlin.Lazy importService;
   public final kotlin.Lazy locationService;
   public final kotlin.Lazy shareService;
   public final kotlin.Lazy followService;
   public final kotlin.Lazy eventService;
   public final kotlin.Lazy setAgeService;
   public final kotlin.Lazy restoreService;
   public final kotlin.Lazy reactionService;
   public final kotlin.Lazy billingService;
   /**
    * Holds the LoginApi factory, despite the name.
    */
   public final kotlin.Lazy stickerService;
   public final kotlin.Lazy searchService;
   /**
    * Holds the SignUpApi factory, the one factory that also depends on utilsModule.
    */
   public final kotlin.Lazy notificationService;
   public final kotlin.Lazy inviteService;
   public final kotlin.Lazy attachmentService;
   public final kotlin.Lazy chatService;
   /**
    * Holds the GetAvatarPackApi factory.
    */
   public final kotlin.Lazy authService;
   public final kotlin.Lazy likeService;
   public final kotlin.Lazy stickerPacksService;
   public final kotlin.Lazy walletService;
   /**
    * Holds the GetCurrentUserApi factory.
    */
   public final kotlin.Lazy mediaService;
   public final kotlin.Lazy rankService;
   public final kotlin.Lazy scheduleService;
   public final kotlin.Lazy taskService;
   public final kotlin.Lazy mentionService;
   public final kotlin.Lazy groupService;
   public final kotlin.Lazy uploadService;
   public final kotlin.Lazy tagService;
   public final kotlin.Lazy threadService;
   public final kotlin.Lazy pushService;
   public final kotlin.Lazy filterService;
   public final kotlin.Lazy badgeService;
   public final kotlin.Lazy messageService;
   public final kotlin.Lazy verifyService;
   public final kotlin.Lazy blockService;
   public final kotlin.Lazy orderService;
   public final kotlin.Lazy trendService;
   public final kotlin.Lazy linkService;
   public final kotlin.Lazy cacheService;
   public final kotlin.Lazy accountService;
   public final kotlin.Lazy historyService;
   public final kotlin.Lazy ratingService;
   /**
    * Holds the CheckUsernameApi factory.
    */
   public final kotlin.Lazy profileService;
   /**
    * Holds the SurveyIdsApi factory, not a user API.
    */
   public final kotlin.Lazy userService;
   /**
    * The factories read its public parser fields. Several APIs get the same field, for example
    * subscriptionParser, errorParser, favoriteParser and notificationParser, so changing one of
    * those parsers affects every API that receives it.
    */
   public final ParserModule parserModule;
   public final kotlin.Lazy couponService;
   public final kotlin.Lazy roomService;
   public final kotlin.Lazy draftService;
   public final kotlin.Lazy reportService;
   public final kotlin.Lazy sessionService;
   /**
    * Read only by the SignUpApi factory, for its config value; no other factory touches this
    * module.
    */
   public final AppServices utilsModule;
   public final kotlin.Lazy settingsService;
   public final kotlin.Lazy storageService;
   public final kotlin.Lazy syncService;

   /**
    * Java requires every final field to be assigned before this constructor ends, so a new Lazy
    * field needs its own assignment in here or the class will not compile.
    */
   public ServiceLocator(AppModuleGraph connectionModule, AppServices utilsModule, ParserModule parserModule) {
      // The three checks run before any field is assigned, so a null module fails here with an
      // exception naming the parameter and never reaches a factory. With more than one null, the
      // first in the order connectionModule, utilsModule, parserModule is the one reported.
      Intrinsics.checkNotNullParameter(connectionModule, "connectionModule");
      Intrinsics.checkNotNullParameter(utilsModule, "utilsModule");
      Intrinsics.checkNotNullParameter(parserModule, "parserModule");
      // The factories capture the constructor parameters, which shadow these fields. The same
      // references are stored here, so both routes reach the same module objects.
      this.connectionModule = connectionModule;
      this.utilsModule = utilsModule;
      this.parserModule = parserModule;
      // Every assignment below follows this shape: an anonymous Function0 whose invoke builds one
      // API object, handed to ApiUtils.lazy. No factory reads another field of this class, so the
      // order of these assignments does not affect what any factory builds.
      this.profileService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // pageParser is read from parserModule at the moment invoke runs, not when the
            // constructor runs.
            return new CheckUsernameApi(connectionModule.createAnalyticsSession(), parserModule.pageParser);
         }
      });
      this.feedService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new UserPlacementIdsApi(connectionModule.createAnalyticsSession(), parserModule.ageParser);
         }
      });
      this.userService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // SurveyIdsApi here and SurveyIdsForUserApi in sessionService both receive
            // mediaParser.
            return new SurveyIdsApi(connectionModule.createAnalyticsSession(), parserModule.mediaParser);
         }
      });
      this.sessionService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new SurveyIdsForUserApi(connectionModule.createAnalyticsSession(), parserModule.mediaParser);
         }
      });
      this.searchService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // searchService holds FeatureFlagsApi, parsed with videoMetaParser.
            return new FeatureFlagsApi(connectionModule.createAnalyticsSession(), parserModule.videoMetaParser);
         }
      });
      this.contactService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // contactService holds GetUserByIdApi. It shares authResponseParser with
            // GetCurrentUserApi in mediaService.
            return new GetUserByIdApi(connectionModule.createAnalyticsSession(), parserModule.authResponseParser);
         }
      });
      this.chatService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // chatService and groupService both use subscriptionParser. So do GetSubscribersApi,
            // GetSubscriptionsApi, FeaturedUsersApi, CommonSearchUsersApi and GetTopSquadsApi
            // further down.
            return new CommonLookUpUsersWithIdsApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.groupService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonLookUpUsersWithUsernamesApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.mediaService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // One of the factories that takes two parsers. Its second, notificationParser, is also
            // passed to LoginApi, SignUpApi and CommonPostKeyValuePairApi.
            return new GetCurrentUserApi(connectionModule.createAnalyticsSession(), parserModule.authResponseParser, parserModule.notificationParser);
         }
      });
      ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new GetHomeFeedApi(connectionModule.createAnalyticsSession(), parserModule.errorParser);
         }
      });
      this.accountService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // accountService holds CommonUserSubscriptionApi, built from the session alone with no
            // parser, as are several factories below.
            return new CommonUserSubscriptionApi(connectionModule.createAnalyticsSession());
         }
      });
      this.settingsService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // settingsService holds FollowTagApi, again built from the session alone.
            return new FollowTagApi(connectionModule.createAnalyticsSession());
         }
      });
      this.stickerService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // LoginApi and SignUpApi pass sessionParser and notificationParser in the same order,
            // so a change to either parser reaches both.
            return new LoginApi(connectionModule.createAnalyticsSession(), parserModule.sessionParser, parserModule.notificationParser);
         }
      });
      this.notificationService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // utilsModule.config.getValue() is called inside invoke, so the config value is
            // obtained when SignUpApi is built. The cast throws ClassCastException at that point
            // if the value is not a TimeZoneProvider. Argument order is session, time-zone
            // provider, then the two parsers.
            return new SignUpApi(connectionModule.createAnalyticsSession(), (TimeZoneProvider)utilsModule.config.getValue(), parserModule.sessionParser, parserModule.notificationParser);
         }
      });
      this.uploadService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // uploadService and downloadService hold the subscribers and subscriptions APIs, both
            // parsed with subscriptionParser.
            return new GetSubscribersApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.downloadService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new GetSubscriptionsApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.cacheService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new FeaturedUsersApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.storageService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // storageService holds CommonSearchUsersApi with subscriptionParser, while
            // CommonSearchVideosApi in syncService below uses deviceParser. The two search APIs
            // therefore parse with different parsers.
            return new CommonSearchUsersApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.syncService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonSearchVideosApi(connectionModule.createAnalyticsSession(), parserModule.deviceParser);
         }
      });
      this.authService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // authService holds GetAvatarPackApi, parsed with channelParser.
            return new GetAvatarPackApi(connectionModule.createAnalyticsSession(), parserModule.channelParser);
         }
      });
      this.pushService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // pushService holds UpdateUserAvatarWithStickerApi with localeParser and
            // settingsParser. localeParser is also given to PostCommentApi in scheduleService.
            return new UpdateUserAvatarWithStickerApi(connectionModule.createAnalyticsSession(), parserModule.localeParser, parserModule.settingsParser);
         }
      });
      this.reportService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // reportService holds DeleteCommentApi, which takes only the session.
            return new DeleteCommentApi(connectionModule.createAnalyticsSession());
         }
      });
      this.linkService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // linkService holds GetCommentsApi, parsed with childParser.
            return new GetCommentsApi(connectionModule.createAnalyticsSession(), parserModule.childParser);
         }
      });
      this.inviteService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // inviteService holds GetFeedItemByIdApi with cardParser. GetFeedItemsWithIdsApi in
            // blockService uses errorParser instead, as do the profile-feed and liked-videos APIs
            // in followService and likeService.
            return new GetFeedItemByIdApi(connectionModule.createAnalyticsSession(), parserModule.cardParser);
         }
      });
      this.blockService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new GetFeedItemsWithIdsApi(connectionModule.createAnalyticsSession(), parserModule.errorParser);
         }
      });
      this.followService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonGetProfileFeedApi(connectionModule.createAnalyticsSession(), parserModule.errorParser);
         }
      });
      this.likeService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonGetLikedVideosFeedApi(connectionModule.createAnalyticsSession(), parserModule.errorParser);
         }
      });
      this.commentService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // commentService holds LikeCommentApi, and taskService holds LikeFeedItemApi; both
            // take the session only.
            return new LikeCommentApi(connectionModule.createAnalyticsSession());
         }
      });
      this.shareService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // shareService, pollService and eventService hold the report APIs for users, comments
            // and feed items. None of the three takes a parser.
            return new CommonReportUserApi(connectionModule.createAnalyticsSession());
         }
      });
      this.pollService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonReportCommentApi(connectionModule.createAnalyticsSession());
         }
      });
      this.eventService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonReportFeedItemApi(connectionModule.createAnalyticsSession());
         }
      });
      this.taskService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new LikeFeedItemApi(connectionModule.createAnalyticsSession());
         }
      });
      this.scheduleService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // scheduleService holds PostCommentApi, the other two-parser factory besides the
            // avatar and login ones, with localeParser then tokenParser.
            return new PostCommentApi(connectionModule.createAnalyticsSession(), parserModule.localeParser, parserModule.tokenParser);
         }
      });
      this.historyService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // historyService holds GetRandomUsernameUserApi, parsed with quizParser.
            return new GetRandomUsernameUserApi(connectionModule.createAnalyticsSession(), parserModule.quizParser);
         }
      });
      this.draftService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // draftService, tagService, filterService and rankService hold the username, password,
            // forgot-password and email update APIs, all built from the session alone.
            return new CommonUpdateUsernameApi(connectionModule.createAnalyticsSession());
         }
      });
      this.tagService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonUpdatePasswordApi(connectionModule.createAnalyticsSession());
         }
      });
      this.filterService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new ForgotPasswordApi(connectionModule.createAnalyticsSession());
         }
      });
      this.rankService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonUpdateUserEmailApi(connectionModule.createAnalyticsSession());
         }
      });
      this.roomService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // roomService holds AlertLinkApi with linkParser, and memberService holds AlertUserApi
            // with userParser.
            return new AlertLinkApi(connectionModule.createAnalyticsSession(), parserModule.linkParser);
         }
      });
      this.memberService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new AlertUserApi(connectionModule.createAnalyticsSession(), parserModule.userParser);
         }
      });
      this.ratingService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // ratingService holds LookUpHashtagsWithNamesApi, parsed with sceneParser.
            return new LookUpHashtagsWithNamesApi(connectionModule.createAnalyticsSession(), parserModule.sceneParser);
         }
      });
      this.trendService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // trendService reads top squads with subscriptionParser; the matching PutTopSquadsApi
            // in badgeService takes no parser.
            return new GetTopSquadsApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.badgeService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new PutTopSquadsApi(connectionModule.createAnalyticsSession());
         }
      });
      ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CarouselLoader(connectionModule.createAnalyticsSession(), parserModule.tagParser);
         }
      });
      ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new DiscoveryFeedApi(connectionModule.createAnalyticsSession(), parserModule.profileParser);
         }
      });
      ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new FeaturedTagsApi(connectionModule.createAnalyticsSession(), parserModule.sceneParser);
         }
      });
      this.themeService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // themeService holds CommonUpdateBioApi, parsed with bannerParser.
            return new CommonUpdateBioApi(connectionModule.createAnalyticsSession(), parserModule.bannerParser);
         }
      });
      this.stickerPacksService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // stickerPacksService and dataService hold the two sticker-pack lookups, and they use
            // different parsers: scoreParser here and progressParser for GetStickerPackByIdApi.
            return new GetStickerPacksApi(connectionModule.createAnalyticsSession(), parserModule.scoreParser);
         }
      });
      this.dataService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new GetStickerPackByIdApi(connectionModule.createAnalyticsSession(), parserModule.progressParser);
         }
      });
      this.exportService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // exportService holds the parental-permission request API with historyParser.
            // importService holds the matching read API with reportParser.
            return new CommonRequestParentalPermissionsApi(connectionModule.createAnalyticsSession(), parserModule.historyParser);
         }
      });
      this.importService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonGetParentalPermissionsApi(connectionModule.createAnalyticsSession(), parserModule.reportParser);
         }
      });
      this.backupService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // backupService, restoreService and verifyService hold the key-value store get, post
            // and put APIs. The get API uses gameParser, post uses notificationParser, and put
            // takes no parser.
            return new CommonGetKeyValueStoreApi(connectionModule.createAnalyticsSession(), parserModule.gameParser);
         }
      });
      this.restoreService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonPostKeyValuePairApi(connectionModule.createAnalyticsSession(), parserModule.notificationParser);
         }
      });
      this.verifyService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonPutKeyValuePairApi(connectionModule.createAnalyticsSession());
         }
      });
      this.billingService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // billingService holds QuadaRaListCall with feedParser, and couponService holds
            // QuadaRaFeaturedFeedCall with searchParser.
            return new QuadaRaListCall(connectionModule.createAnalyticsSession(), parserModule.feedParser);
         }
      });
      this.couponService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new QuadaRaFeaturedFeedCall(connectionModule.createAnalyticsSession(), parserModule.searchParser);
         }
      });
      this.walletService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // walletService and orderService hold the push subscribe and unsubscribe APIs, both
            // built from the session alone.
            return new CommonPushSubscribeApi(connectionModule.createAnalyticsSession());
         }
      });
      this.orderService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonPushUnsubscribeApi(connectionModule.createAnalyticsSession());
         }
      });
      this.messageService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // messageService, threadService and mentionService hold the three community list APIs,
            // all sharing favoriteParser.
            return new FeaturedCommunitiesApi(connectionModule.createAnalyticsSession(), parserModule.favoriteParser);
         }
      });
      this.threadService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonGetCommunitiesListApi(connectionModule.createAnalyticsSession(), parserModule.favoriteParser);
         }
      });
      this.mentionService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonGetUserCommunitiesListApi(connectionModule.createAnalyticsSession(), parserModule.favoriteParser);
         }
      });
      this.reactionService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // reactionService holds the join API and attachmentService the leave API; neither
            // takes a parser.
            return new CommonJoinCommunitiesApi(connectionModule.createAnalyticsSession());
         }
      });
      this.attachmentService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonLeaveCommunityApi(connectionModule.createAnalyticsSession());
         }
      });
      this.locationService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            // locationService and setAgeService share ratingParser. setAgeService is the last
            // field assigned, and every final Lazy field holds a value once it is set.
            return new CommonIsGraduatedApi(connectionModule.createAnalyticsSession(), parserModule.ratingParser);
         }
      });
      this.setAgeService = ApiUtils.lazy(new kotlin.jvm.functions.Function0() {
         public final Object invoke() {
            return new CommonSetAgeApi(connectionModule.createAnalyticsSession(), parserModule.ratingParser);
         }
      });
   }
}
