/*
 * Assembles repositories from the six modules given to the constructor. Remote APIs come from
 * ServiceLocator services, each read with getValue and cast to the interface the repository
 * expects. Local stores are built over the static AppModule.database, most with a state provider
 * from cacheModule.reduxModule, and validation rules come from ValidationModule. Every factory
 * method constructs a new repository on each call and the graph keeps none of them, so any sharing
 * is up to the caller.
 */
package app.di;

import app.account.AccountApi;
import app.account.CommonUserRepository;
import app.alerts.repository.CommonAlertsRepository;
import app.alerts.api.CommentUseCase;
import app.alerts.api.PostCommentUseCase;
import app.api.feeditems.FeedItemsApi;
import app.api.keyvalue.UserApi;
import app.api.keyvalue.UserPreferenceApi;
import app.api.keyvalue.UserValueApi;
import app.auth.kws.logout.Logout;
import app.api.quadara.QuadaRaFeaturedApi;
import app.api.quadara.QuadaRaListApi;
import app.squad.membership.SquadStatus;
import app.squad.membership.SquadAssignment;
import app.api.stickers.GetAvatarStickersApi;
import app.api.user.ChangePasswordApi;
import app.api.user.GetUserApi;
import app.api.user.GetUserFeedApi;
import app.api.user.GetUserSettingsApi;
import app.api.user.GetUsersByIdsApi;
import app.api.user.GetUsersByNamesApi;
import app.api.user.RefreshSessionApi;
import app.api.user.SetUserAgeApi;
import app.api.user.SetUserBioApi;
import app.api.user.SetUserEmailApi;
import app.api.user.UpdateUserAvatarWithStickerApi;
import app.api.username.RandomUsernameApi;
import app.api.username.RandomUsernameUseCase;
import app.auth.TokenValidatorImpl;
import app.auth.kws.logout.Logout;
import app.auth.kws.logout.ParentalConsent;
import app.auth.session.error.LoginApi;
import app.auth.session.error.SignUpApi;
import app.business.repository.quadara.CommonQuadaRaRepository;
import app.business.repository.quadara.FeedListRepository;
import app.common.keyvaluestore.CommonKeyValueStoreRepository;
import app.common.keyvaluestore.SettingsRepository;
import app.common.notifications.permissions.CommonUserPermissionsRepository;
import app.common.notifications.permissions.PushPreferences;
import app.common.notifications.permissions.PushPreferencesCache;
import app.device.util.Clock;
import app.device.util.IdSource;
import app.follow.CommonTopSquadsRepository;
import app.follow.FollowApi;
import app.friends.CommonUserCustomizationRepository;
import app.friends.FriendsApi;
import app.alerts.repository.ContentRepository;
import app.android.client.core.data.repository.counter.SquadCounter;
import app.android.client.core.data.repository.counter.SquadCounterRepository;
import app.onboarding.flags.OnboardingFlags;
import app.onboarding.flags.OnboardingFlagsRepository;
import app.prefs.longs.LongPreference;
import app.prefs.store.SharedPreferencesStore;
import app.repository.session.CommonSessionRepository;
import app.repository.session.SubmissionApi;
import app.squad.CommonValidationRepository;
import app.squad.SquadApi;
import app.squads.viewed.CurrentUserJoinSquadsPref;
import app.squads.viewed.HouseRulesPref;
import app.squads.viewed.JoinSquadOnboardingPref;
import app.squads.viewed.NotYourSquadsPref;
import app.squads.viewed.SquadBadgeUnlockPref;
import app.squads.viewed.SquadsUnlockOnboardingPref;
import app.squads.viewed.TopSquadsReorderingPref;
import app.viewed.flags.AgeGateViewedPref;
import app.viewed.flags.CarouselViewedPref;
import app.viewed.flags.FavGamersViewedPref;
import app.viewed.flags.FavGamesViewedPref;
import app.viewed.flags.GameUsernamesAlertPref;
import app.viewed.flags.GraduatedPushAlertPref;
import app.viewed.flags.UserCreatedAlertPref;
import e.a.a.b.d.f.decoding.JwtPayloadDecoder;
import e.a.a.b.d.prefs.BooleanStore;
import e.a.a.b.d.prefs.age.AgeOfStore;
import e.a.a.b.d.prefs.alert.LastReadAlertIdStore;
import e.a.a.b.d.prefs.alert.LastSeenInterruptStore;
import e.a.a.b.d.prefs.cached.CachedDataStore;
import e.a.a.b.d.prefs.consent.ParentalConsentStore;
import e.a.a.b.d.prefs.counter.JoinSquadCounterStore;
import e.a.a.b.d.prefs.counter.PlayScreenViewedCounterStore;

/**
 * Every cache-backed source below first checks cacheModule.appModule and
 * fails with a NullPointerException when it is missing.
 */
public class DependencyGraph {
    /**
     * Each service is read with getValue and cast; a service whose value is not of the cast type
     * fails with ClassCastException when that factory method runs, not when the graph is
     * constructed.
     */
    public final ServiceLocator apiModule;
    /**
     * Supplies the appModule presence check, its own reduxModule for state providers,
     * provideSessionStore, and the parserModule and serialiserModule used by the session user
     * cache.
     */
    public final CoreModule cacheModule;
    /**
     * ReduxStateSupplier reads the store through this field; the cache factories here take their
     * state providers from cacheModule.reduxModule instead.
     */
    public final ReduxModule reduxModule;
    /**
     * Source of the patterns and ranges copied by createLibraryComponent.
     */
    public final ValidationModule validationModule;
    /**
     * getStorage supplies a Clock, getParser a JwtPayloadDecoder and getLogger an IdSource.
     */
    public final AppServices utilsModule;
    /**
     * Supplies commentParser, a JwtTokenParser, to the token validator in createSessionComponent;
     * the session user cache reads cacheModule.parserModule instead.
     */
    public final ParserModule parserModule;

    /**
     * Builds a new CommonAlertsRepository on every call, so callers that need one shared instance
     * must keep it themselves.
     */
    public final ContentRepository createAccountComponent() {
        // The five remote APIs come from five different services; each cast must match the
        // CommonAlertsRepository parameter type at the position where that API is passed below.
        CommentUseCase configApi = (CommentUseCase) apiModule.roomService.getValue();
        PostCommentUseCase remoteConfigApi = (PostCommentUseCase) apiModule.memberService.getValue();
        GetUsersByIdsApi usersApi = (GetUsersByIdsApi) apiModule.chatService.getValue();
        FeedItemsApi moderationApi = (FeedItemsApi) apiModule.blockService.getValue();
        Logout notificationSettingsApi =
                (Logout) apiModule.importService.getValue();
        // The cache classes read the static AppModule.database, but construction is only
        // allowed while cacheModule has a storage module.
        if (cacheModule.appModule == null) {
            // When this check fails, nothing has yet been built over the database, so no partly
            // wired repository is returned.
            throw null;
        }
        // Both alert stores bind AppModule.database together with a state provider of their own,
        // each from a separate createStateProvider call.
        LastReadAlertIdStore configCache =
                new LastReadAlertIdStore(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        LastSeenInterruptStore configFlagsCache =
                new LastSeenInterruptStore(AppModule.database, cacheModule.reduxModule.createStateProvider());
        // Same ParentalConsentStore source that createCoreComponent uses for its settingsCache.
        ParentalConsentStore settingsCache = cacheModule.provideSessionStore();
        // createSessionComponent also hands a getStorage result to TokenValidatorImpl, so both
        // repositories take their Clock from the same utilsModule method.
        Clock deviceInfo = utilsModule.getStorage();
        // The three fixed identifiers are passed by position, so their order must match the
        // CommonAlertsRepository constructor.
        return new CommonAlertsRepository("00000000-0000-0000-0000-000000000001",
                "00000000-0000-0000-0000-000000000002", "00000000-0000-0000-0000-000000000003",
                configApi, remoteConfigApi, usersApi, moderationApi, notificationSettingsApi,
                configCache, configFlagsCache, settingsCache, deviceInfo);
    }

    /**
     * The same alerts repository as createAccountComponent (its content APIs are the alerts APIs).
     */
    public final ContentRepository provideContentRepository() {
        // Delegates with no caching of its own, so any change to createAccountComponent applies
        // here and to createRepository as well.
        return createAccountComponent();
    }

    /**
     * A third entry point to the same construction, which keeps callers of either name on
     * identical wiring.
     */
    public final ContentRepository createRepository() {
        return createAccountComponent();
    }

    /**
     * Counter repository over two stores; the play-screen-viewed store is passed first and the
     * join-squad store second.
     */
    public final SquadCounter createSyncComponent() {
        if (cacheModule.appModule == null) {
            throw null;
        }
        PlayScreenViewedCounterStore historyCache =
                new PlayScreenViewedCounterStore(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        JoinSquadCounterStore historyItemsCache =
                new JoinSquadCounterStore(AppModule.database, cacheModule.reduxModule.createStateProvider());
        return new SquadCounterRepository(historyCache, historyItemsCache);
    }

    /**
     * blockService is read here as a FeedItemsApi, as it is in createAccountComponent, so both
     * repositories use the value of that one service.
     */
    public final FeedListRepository createSearchComponent() {
        return new CommonQuadaRaRepository((QuadaRaListApi) apiModule.billingService.getValue(),
                (QuadaRaFeaturedApi) apiModule.couponService.getValue(),
                (FeedItemsApi) apiModule.blockService.getValue());
    }

    /**
     * Key-value repository built from backupService, restoreService and verifyService, cast to the
     * user, user-preference and user-value APIs in that order.
     */
    public final SettingsRepository createMessageComponent() {
        return new CommonKeyValueStoreRepository((UserApi) apiModule.backupService.getValue(),
                (UserPreferenceApi) apiModule.restoreService.getValue(),
                (UserValueApi) apiModule.verifyService.getValue());
    }

    /**
     * Three toggle caches share the same storage and user-id supplier type and differ only in their key.
     */
    public final PushPreferences createPreferencesComponent() {
        if (cacheModule.appModule == null) {
            throw null;
        }
        SharedPreferencesStore userToggleStorage = AppModule.database;
        // Each toggle store gets its own LoggedUserIdProvider, built over a fresh state provider,
        // rather than sharing one supplier.
        LoggedUserIdProvider userToggleSupplier = new LoggedUserIdProvider(cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        BooleanStore userToggleCache =
                new BooleanStore(userToggleStorage, userToggleSupplier, "USER_NOTIFICATION_TOGGLE_KEY");
        if (cacheModule.appModule == null) {
            throw null;
        }
        SharedPreferencesStore systemToggleStorage = AppModule.database;
        LoggedUserIdProvider systemToggleSupplier = new LoggedUserIdProvider(cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        BooleanStore systemToggleCache =
                new BooleanStore(systemToggleStorage, systemToggleSupplier, "SYSTEM_NOTIFICATION_TOGGLE_KEY");
        if (cacheModule.appModule == null) {
            throw null;
        }
        SharedPreferencesStore parentToggleStorage = AppModule.database;
        LoggedUserIdProvider parentToggleSupplier = new LoggedUserIdProvider(cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        BooleanStore parentToggleCache =
                new BooleanStore(parentToggleStorage, parentToggleSupplier, "PARENT_NOTIFICATION_TOGGLE_KEY");
        // All three arguments are BooleanStore, so a swap would still compile; keep the order
        // user, system, parent.
        return new PushPreferencesCache(userToggleCache, systemToggleCache, parentToggleCache);
    }

    public final OnboardingFlags createProfileComponent() {
        if (cacheModule.appModule == null) {
            throw null;
        }
        NotYourSquadsPref itemCache =
                new NotYourSquadsPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        CurrentUserJoinSquadsPref itemListCache =
                new CurrentUserJoinSquadsPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        UserCreatedAlertPref recordCache =
                new UserCreatedAlertPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        TopSquadsReorderingPref itemPageCache =
                new TopSquadsReorderingPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        SquadsUnlockOnboardingPref itemStateCache =
                new SquadsUnlockOnboardingPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        GameUsernamesAlertPref recordListCache =
                new GameUsernamesAlertPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        HouseRulesPref itemSetCache =
                new HouseRulesPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        JoinSquadOnboardingPref itemMapCache =
                new JoinSquadOnboardingPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        GraduatedPushAlertPref recordStateCache =
                new GraduatedPushAlertPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        SquadBadgeUnlockPref itemIndexCache =
                new SquadBadgeUnlockPref(AppModule.database, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.appModule == null) {
            throw null;
        }
        // The last four stores take only the database and no state provider, unlike the ten built
        // above.
        CarouselViewedPref flagCache = new CarouselViewedPref(AppModule.database);
        if (cacheModule.appModule == null) {
            throw null;
        }
        FavGamesViewedPref numberCache = new FavGamesViewedPref(AppModule.database);
        if (cacheModule.appModule == null) {
            throw null;
        }
        FavGamersViewedPref timestampCache = new FavGamersViewedPref(AppModule.database);
        if (cacheModule.appModule == null) {
            throw null;
        }
        AgeGateViewedPref valueCache = new AgeGateViewedPref(AppModule.database);
        // Argument order differs from the construction order above; for example itemStateCache,
        // built fifth, is passed second, so reorder by parameter, not by the lines above.
        return new OnboardingFlagsRepository(itemCache, itemStateCache, itemPageCache, itemMapCache, itemListCache,
                recordListCache, recordCache, itemSetCache, recordStateCache, itemIndexCache, flagCache,
                numberCache, timestampCache, valueCache);
    }

    public final SubmissionApi createSessionComponent() {
        // The sign-up and login APIs come from notificationService and stickerService.
        SignUpApi sessionApi = (SignUpApi) apiModule.notificationService.getValue();
        LoginApi loginApi = (LoginApi) apiModule.stickerService.getValue();
        if (cacheModule.appModule == null) {
            throw null;
        }
        // Session user cache combining AppModule.database, cacheModule's sessionParser and
        // serialiserModule.preferenceStore, stored under SESSION_USER_KEY.
        CachedDataStore sessionUserCache = new CachedDataStore(AppModule.database,
                cacheModule.parserModule.sessionParser, cacheModule.serialiserModule.preferenceStore,
                "SESSION_USER_KEY");
        if (cacheModule.appModule == null) {
            throw null;
        }
        // Session count is kept as a LongPreference under SESSION_COUNT_KEY in the same database.
        LongPreference sessionCountStore = new LongPreference(AppModule.database, "SESSION_COUNT_KEY");
        JwtPayloadDecoder tokenDecoder = utilsModule.getParser();
        // The token validator combines the JwtPayloadDecoder, the Clock from getStorage and this
        // graph's own commentParser, not a parser from cacheModule.
        TokenValidatorImpl tokenReader =
                new TokenValidatorImpl(tokenDecoder, utilsModule.getStorage(), parserModule.commentParser);
        return new CommonSessionRepository(sessionApi, loginApi, sessionUserCache, sessionCountStore, tokenReader);
    }

    /**
     * Top-squads repository over the squad status and squad assignment APIs taken from
     * trendService and badgeService.
     */
    public final FollowApi createOrderComponent() {
        return new CommonTopSquadsRepository((SquadStatus) apiModule.trendService.getValue(),
                (SquadAssignment) apiModule.badgeService.getValue());
    }

    /**
     * User customisation repository; each of the six APIs comes from its own service, and their
     * order must follow the casts below.
     */
    public final FriendsApi createShopComponent() {
        return new CommonUserCustomizationRepository((SetUserBioApi) apiModule.themeService.getValue(),
                (RandomUsernameApi) apiModule.draftService.getValue(),
                (ChangePasswordApi) apiModule.tagService.getValue(),
                (SetUserEmailApi) apiModule.rankService.getValue(),
                (UpdateUserAvatarWithStickerApi) apiModule.pushService.getValue(),
                (GetAvatarStickersApi) apiModule.authService.getValue());
    }

    /**
     * Permissions repository; importService is the same Logout service that createAccountComponent
     * reads.
     */
    public final app.common.notifications.permissions.SquadApi createCourseComponent() {
        return new CommonUserPermissionsRepository(
                (ParentalConsent) apiModule.exportService.getValue(),
                (Logout) apiModule.importService.getValue());
    }

    public final AccountApi createCoreComponent() {
        GetUserApi userAccountApi = (GetUserApi) apiModule.contactService.getValue();
        RefreshSessionApi userMediaApi = (RefreshSessionApi) apiModule.mediaService.getValue();
        RandomUsernameUseCase profileUpdateApi = (RandomUsernameUseCase) apiModule.historyService.getValue();
        GetUsersByNamesApi userPreferencesApi = (GetUsersByNamesApi) apiModule.groupService.getValue();
        GetUserFeedApi userLookupApi = (GetUserFeedApi) apiModule.likeService.getValue();
        // likeService and followService are both cast to GetUserFeedApi, so swapping userLookupApi
        // and userNamesApi in the call below would still compile.
        GetUserFeedApi userNamesApi = (GetUserFeedApi) apiModule.followService.getValue();
        GetUserSettingsApi userPermissionsApi = (GetUserSettingsApi) apiModule.locationService.getValue();
        SetUserAgeApi userCountsApi = (SetUserAgeApi) apiModule.setAgeService.getValue();
        // Same provideSessionStore source as the alerts repository uses.
        ParentalConsentStore settingsCache = cacheModule.provideSessionStore();
        IdSource clock = utilsModule.getLogger();
        if (cacheModule.appModule == null) {
            throw null;
        }
        AgeOfStore accountCache =
                new AgeOfStore(AppModule.database, cacheModule.reduxModule.createStateProvider());
        // The leading false is a fixed constructor argument; the remaining arguments follow the
        // declaration order of the locals above.
        return new CommonUserRepository(false, userAccountApi, userMediaApi, profileUpdateApi, userPreferencesApi,
                userLookupApi, userNamesApi, userPermissionsApi, userCountsApi, settingsCache, clock, accountCache);
    }

    public final CommonValidationRepository createLibraryComponent() {
        ValidationModule validation = validationModule;
        // The seven values are copied in the order email pattern, word pattern, name range, handle
        // pattern, handle range, tag pattern, tag range; patterns and ranges interleave, so keep
        // this order with the constructor.
        return new CommonValidationRepository(validation.emailPattern, validation.wordPattern,
                validation.nameRange, validation.handlePattern, validation.handleRange,
                validation.tagPattern, validation.tagRange);
    }

    public DependencyGraph(ServiceLocator apiModule, CoreModule cacheModule, ReduxModule reduxModule,
                           ValidationModule validationModule, AppServices utilsModule, ParserModule parserModule) {
        // All six arguments go through the same w.z.c.k.e call, each with its parameter name,
        // before any field is stored.
        w.z.c.k.e(apiModule, "apiModule");
        w.z.c.k.e(cacheModule, "cacheModule");
        w.z.c.k.e(reduxModule, "reduxModule");
        w.z.c.k.e(validationModule, "validationModule");
        w.z.c.k.e(utilsModule, "utilsModule");
        w.z.c.k.e(parserModule, "parserModule");
        this.apiModule = apiModule;
        this.cacheModule = cacheModule;
        this.reduxModule = reduxModule;
        this.validationModule = validationModule;
        this.utilsModule = utilsModule;
        this.parserModule = parserModule;
    }
}
