package app.di;

import app.alerts.api.AlertLinkApi;
import app.alerts.api.AlertUserApi;
import app.api.carousel.CarouselLoader;
import app.api.communities.FeaturedCommunitiesApi;
import app.api.communities.GetCommunitiesListApi;
import app.api.communities.GetUserCommunitiesListApi;
import app.api.communities.JoinCommunitiesApi;
import app.api.communities.LeaveCommunityApi;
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
import app.auth.kws.login.PushSubscribeApi;
import app.auth.kws.login.PushUnsubscribeApi;
import app.auth.kws.logout.ParentalPermissionsApi;
import app.auth.kws.logout.RequestParentalPermissionsApi;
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
import api.subscribe.FollowUserApi;
import api.subscribers.GetSubscribersApi;
import api.subscribers.GetSubscriptionsApi;
import common.util.ApiUtils;
import w.z.c.Intrinsics;

// Lazily builds the API call objects from the connection, utils and parser modules.
public class ServiceLocator {
   public final AppModuleGraph connectionModule;
   public final w.g dataService;
   public final w.g themeService;
   public final w.g exportService;
   public final w.g backupService;
   public final w.g feedService;
   public final w.g commentService;
   public final w.g contactService;
   public final w.g pollService;
   public final w.g memberService;
   public final w.g downloadService;
   public final w.g importService;
   public final w.g locationService;
   public final w.g shareService;
   public final w.g followService;
   public final w.g eventService;
   public final w.g setAgeService;
   public final w.g restoreService;
   public final w.g reactionService;
   public final w.g billingService;
   public final w.g stickerService;
   public final w.g searchService;
   public final w.g notificationService;
   public final w.g inviteService;
   public final w.g attachmentService;
   public final w.g chatService;
   public final w.g authService;
   public final w.g likeService;
   public final w.g stickerPacksService;
   public final w.g walletService;
   public final w.g mediaService;
   public final w.g rankService;
   public final w.g scheduleService;
   public final w.g taskService;
   public final w.g mentionService;
   public final w.g groupService;
   public final w.g uploadService;
   public final w.g tagService;
   public final w.g threadService;
   public final w.g pushService;
   public final w.g filterService;
   public final w.g badgeService;
   public final w.g messageService;
   public final w.g verifyService;
   public final w.g blockService;
   public final w.g orderService;
   public final w.g trendService;
   public final w.g linkService;
   public final w.g cacheService;
   public final w.g accountService;
   public final w.g historyService;
   public final w.g ratingService;
   public final w.g profileService;
   public final w.g userService;
   public final ParserModule parserModule;
   public final w.g couponService;
   public final w.g roomService;
   public final w.g draftService;
   public final w.g reportService;
   public final w.g sessionService;
   public final AppServices utilsModule;
   public final w.g settingsService;
   public final w.g storageService;
   public final w.g syncService;

   /**
    * All three modules are checked before any lazy holder captures them. The factories below read
    * the constructor parameters, not the fields, so a holder first evaluated later still uses
    * these same objects.
    */
   public ServiceLocator(AppModuleGraph connectionModule, AppServices utilsModule, ParserModule parserModule) {
      Intrinsics.e(connectionModule, "connectionModule");
      Intrinsics.e(utilsModule, "utilsModule");
      Intrinsics.e(parserModule, "parserModule");
      this.connectionModule = connectionModule;
      this.utilsModule = utilsModule;
      this.parserModule = parserModule;
      // Each holder calls createAnalyticsSession inside its factory, not once for the class. The
      // session is made when that holder is first evaluated, not when this object is built.
      this.profileService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CheckUsernameApi(connectionModule.createAnalyticsSession(), parserModule.pageParser);
         }
      });
      this.feedService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new UserPlacementIdsApi(connectionModule.createAnalyticsSession(), parserModule.ageParser);
         }
      });
      this.userService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new SurveyIdsApi(connectionModule.createAnalyticsSession(), parserModule.mediaParser);
         }
      });
      this.sessionService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new SurveyIdsForUserApi(connectionModule.createAnalyticsSession(), parserModule.mediaParser);
         }
      });
      this.searchService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new FeatureFlagsApi(connectionModule.createAnalyticsSession(), parserModule.videoMetaParser);
         }
      });
      this.contactService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetUserByIdApi(connectionModule.createAnalyticsSession(), parserModule.authResponseParser);
         }
      });
      this.chatService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonLookUpUsersWithIdsApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.groupService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonLookUpUsersWithUsernamesApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.mediaService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            // GetCurrentUserApi and LoginApi each take two parsers, and the order of the parser
            // arguments must match their constructors.
            return new GetCurrentUserApi(connectionModule.createAnalyticsSession(), parserModule.authResponseParser, parserModule.notificationParser);
         }
      });
      // The holder built here is not stored, so nothing outside this constructor can reach it.
      ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetHomeFeedApi(connectionModule.createAnalyticsSession(), parserModule.errorParser);
         }
      });
      this.accountService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            // The calls with no parser argument are given only the session.
            return new FollowUserApi(connectionModule.createAnalyticsSession());
         }
      });
      this.settingsService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new FollowTagApi(connectionModule.createAnalyticsSession());
         }
      });
      this.stickerService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new LoginApi(connectionModule.createAnalyticsSession(), parserModule.sessionParser, parserModule.notificationParser);
         }
      });
      this.notificationService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            // SignUpApi is the only call here that also takes a value from utilsModule. Evaluating
            // this holder forces utilsModule.config to produce its TimeZoneProvider.
            return new SignUpApi(connectionModule.createAnalyticsSession(), (TimeZoneProvider)utilsModule.config.getValue(), parserModule.sessionParser, parserModule.notificationParser);
         }
      });
      this.uploadService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetSubscribersApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.downloadService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetSubscriptionsApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.cacheService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new FeaturedUsersApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.storageService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonSearchUsersApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.syncService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonSearchVideosApi(connectionModule.createAnalyticsSession(), parserModule.deviceParser);
         }
      });
      this.authService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetAvatarPackApi(connectionModule.createAnalyticsSession(), parserModule.channelParser);
         }
      });
      this.pushService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            // Two parsers are passed, localeParser first and settingsParser second, in the order
            // the constructor expects.
            return new UpdateUserAvatarWithStickerApi(connectionModule.createAnalyticsSession(), parserModule.localeParser, parserModule.settingsParser);
         }
      });
      this.reportService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new DeleteCommentApi(connectionModule.createAnalyticsSession());
         }
      });
      this.linkService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetCommentsApi(connectionModule.createAnalyticsSession(), parserModule.childParser);
         }
      });
      this.inviteService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetFeedItemByIdApi(connectionModule.createAnalyticsSession(), parserModule.cardParser);
         }
      });
      this.blockService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetFeedItemsWithIdsApi(connectionModule.createAnalyticsSession(), parserModule.errorParser);
         }
      });
      this.followService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonGetProfileFeedApi(connectionModule.createAnalyticsSession(), parserModule.errorParser);
         }
      });
      this.likeService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonGetLikedVideosFeedApi(connectionModule.createAnalyticsSession(), parserModule.errorParser);
         }
      });
      this.commentService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new LikeCommentApi(connectionModule.createAnalyticsSession());
         }
      });
      this.shareService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonReportUserApi(connectionModule.createAnalyticsSession());
         }
      });
      this.pollService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonReportCommentApi(connectionModule.createAnalyticsSession());
         }
      });
      this.eventService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonReportFeedItemApi(connectionModule.createAnalyticsSession());
         }
      });
      this.taskService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new LikeFeedItemApi(connectionModule.createAnalyticsSession());
         }
      });
      this.scheduleService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            // PostCommentApi receives localeParser and then tokenParser. Swapping them would still
            // compile only if both share a type, so keep the order.
            return new PostCommentApi(connectionModule.createAnalyticsSession(), parserModule.localeParser, parserModule.tokenParser);
         }
      });
      this.historyService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetRandomUsernameUserApi(connectionModule.createAnalyticsSession(), parserModule.quizParser);
         }
      });
      this.draftService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonUpdateUsernameApi(connectionModule.createAnalyticsSession());
         }
      });
      this.tagService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonUpdatePasswordApi(connectionModule.createAnalyticsSession());
         }
      });
      this.filterService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new ForgotPasswordApi(connectionModule.createAnalyticsSession());
         }
      });
      this.rankService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonUpdateUserEmailApi(connectionModule.createAnalyticsSession());
         }
      });
      this.roomService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new AlertLinkApi(connectionModule.createAnalyticsSession(), parserModule.linkParser);
         }
      });
      this.memberService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new AlertUserApi(connectionModule.createAnalyticsSession(), parserModule.userParser);
         }
      });
      this.ratingService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new LookUpHashtagsWithNamesApi(connectionModule.createAnalyticsSession(), parserModule.sceneParser);
         }
      });
      this.trendService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetTopSquadsApi(connectionModule.createAnalyticsSession(), parserModule.subscriptionParser);
         }
      });
      this.badgeService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new PutTopSquadsApi(connectionModule.createAnalyticsSession());
         }
      });
      // This holder and the next two are not assigned to any field.
      ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CarouselLoader(connectionModule.createAnalyticsSession(), parserModule.tagParser);
         }
      });
      ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new DiscoveryFeedApi(connectionModule.createAnalyticsSession(), parserModule.profileParser);
         }
      });
      ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new FeaturedTagsApi(connectionModule.createAnalyticsSession(), parserModule.sceneParser);
         }
      });
      this.themeService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonUpdateBioApi(connectionModule.createAnalyticsSession(), parserModule.bannerParser);
         }
      });
      this.stickerPacksService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetStickerPacksApi(connectionModule.createAnalyticsSession(), parserModule.scoreParser);
         }
      });
      this.dataService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetStickerPackByIdApi(connectionModule.createAnalyticsSession(), parserModule.progressParser);
         }
      });
      this.exportService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new RequestParentalPermissionsApi(connectionModule.createAnalyticsSession(), parserModule.historyParser);
         }
      });
      this.importService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new ParentalPermissionsApi(connectionModule.createAnalyticsSession(), parserModule.reportParser);
         }
      });
      this.backupService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonGetKeyValueStoreApi(connectionModule.createAnalyticsSession(), parserModule.gameParser);
         }
      });
      this.restoreService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonPostKeyValuePairApi(connectionModule.createAnalyticsSession(), parserModule.notificationParser);
         }
      });
      this.verifyService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonPutKeyValuePairApi(connectionModule.createAnalyticsSession());
         }
      });
      this.billingService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new QuadaRaListCall(connectionModule.createAnalyticsSession(), parserModule.feedParser);
         }
      });
      this.couponService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new QuadaRaFeaturedFeedCall(connectionModule.createAnalyticsSession(), parserModule.searchParser);
         }
      });
      this.walletService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new PushSubscribeApi(connectionModule.createAnalyticsSession());
         }
      });
      this.orderService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new PushUnsubscribeApi(connectionModule.createAnalyticsSession());
         }
      });
      this.messageService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new FeaturedCommunitiesApi(connectionModule.createAnalyticsSession(), parserModule.favoriteParser);
         }
      });
      this.threadService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetCommunitiesListApi(connectionModule.createAnalyticsSession(), parserModule.favoriteParser);
         }
      });
      this.mentionService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new GetUserCommunitiesListApi(connectionModule.createAnalyticsSession(), parserModule.favoriteParser);
         }
      });
      this.reactionService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new JoinCommunitiesApi(connectionModule.createAnalyticsSession());
         }
      });
      this.attachmentService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new LeaveCommunityApi(connectionModule.createAnalyticsSession());
         }
      });
      this.locationService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonIsGraduatedApi(connectionModule.createAnalyticsSession(), parserModule.ratingParser);
         }
      });
      this.setAgeService = ApiUtils.lazy(new w.z.b.a() {
         public final Object d() {
            return new CommonSetAgeApi(connectionModule.createAnalyticsSession(), parserModule.ratingParser);
         }
      });
   }
}
