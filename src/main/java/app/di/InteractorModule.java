/*
 * Builds the objects the screens use (onboarding steps, view models, trackers and controllers).
 * Each one takes a state provider and the store from ReduxModule, components and API services from
 * DependencyGraph, a Clock from AppServices, and the global scope and dispatcher from AppModule.
 * The provider methods build a new object on each call, and the alias methods near the end only
 * forward to them under other names. The feature gate adapter and the first-install check are the
 * exceptions: the constructor wraps each in a kotlin.Lazy. The login flow reuses the session use
 * cases that UseCaseModule holds lazily.
 */
package app.di;

import app.api.featured.FeaturedUsersApi;
import app.api.feeditems.FeedItemApi;
import app.api.feeditems.FeedItemUserApi;
import api.subscribe.CommonUserSubscriptionApi;
import app.api.tags.FollowTagApi;
import app.auth.AuthController;
import app.auth.LoginFlow;
import app.auth.kws.login.PlatformLogin;
import app.auth.kws.login.TokenLogin;
import app.auth.username.MinecraftIdStep;
import app.auth.username.OnboardingStep;
import app.auth.username.RobloxIdStep;
import app.business.repository.featured.CommonFeaturedUsersRepository;
import app.common.keyvaluestore.SettingsRepository;
import app.common.keyvaluestore.CommonKeyValueStoreRepository;
import app.common.notifications.permissions.PushPreferences;
import app.common.notifications.permissions.PushRepositoryImpl;
import app.common.notifications.permissions.SquadApi;
import app.account.AccountApi;
import app.device.util.Clock;
import app.device.util.InstallIdPreference;
import e.a.a.b.d.f.platform.AndroidPlatform;
import app.feature.flow.CommonAutoGenUserSessionUseCase;
import app.feature.poll.CommonLoginUserSessionUseCase;
import app.feature.setup.SetupController;
import app.feature.sync.CommonLoadUserSessionUseCase;
import e.a.a.b.a.g.filters.ActionWatcher;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.reporting.ContentTracker;
import app.feed.reporting.CommonUserViewModel;
import app.feed.state.MainState;
import app.feed.tracking.DefaultFeedTracker;
import app.feed.tracking.FeedTracker;
import app.feed.tracking2.CommonSubscribeViewModel;
import app.feeditem.CommonFeedItemViewModel;
import app.feeditem.Subscriber;
import app.android.client.core.data.repository.feed.FeedRepositoryImpl;
import app.follow.FollowApi;
import app.friends.FriendsApi;
import app.quadara.upcomingfeed.BulkFetcher;
import app.quadara.upcomingfeed.EventSink;
import app.quadara.upcomingfeed.QuadaRaManagerViewModel;
import app.quadara.upcomingfeed.QuadaRaUpcomingFeed;
import app.quadara.upcomingfeed.Monitor;
import app.quadara.upcomingfeed.RegisterViewModel;
import app.install.gate.FeatureGateAdapter;
import app.install.gate.FirstInstallCheck;
import app.logging.EventLogger;
import com.example.client.common.business.app.report.CommonReportViewModel;
import app.notifications.toggle.NotificationsToggler;
import app.notifications.toggle.ToggleApi;
import app.onboarding.OnboardingCacheViewModel;
import app.onboarding.OnboardingFlow;
import app.onboarding.flags.OnboardingFlags;
import com.example.client.common.business.app.search.CommonFeaturedUsersViewModel;
import app.player.PlayerController;
import app.profile.ProfileViewModel;
import app.profile.SessionController;
import app.report.ReportRepository;
import app.report.api.CommentAction;
import app.report.api.FeedItemAction;
import app.report.api.ReportUser;
import e.a.a.b.e.store.StoreApi;
import app.subscription.SubscriptionRepository;
import app.android.client.core.data.repository.counter.SquadCounter;
import com.evnofen.common.dependencies.notifications.thirdparty.FirebaseNotificationTokenRepository;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

public class InteractorModule {

    public final AppModule appModule;
    public final ReduxModule reduxModule;
    public final AppServices utilsModule;
    // The device services (clock) under the names the screens use.
    public final AppServices calendarModule;
    public final AppServices deviceModule;
    public final DependencyGraph repositoryModule;
    public final FeatureFlagModule featureFlagModule;
    public final UseCaseModule useCaseModule;
    public final ValidationModule validationModule;

    /**
     * Builds a MinecraftIdStep with its first flag false. The next three providers follow the same
     * recipe and differ only in that flag and in using MinecraftIdStep or RobloxIdStep. Each call
     * makes a new step, but the store field and AppModule's GlobalScope.INSTANCE are passed by
     * reference, so every step shares them.
     */
    public final OnboardingStep provideLoginUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        app.squad.CommonValidationRepository validator = repositoryModule.createLibraryComponent();
        GlobalScope globalScope = appModule.globalScope;
        // provideFollowUseCase keeps createMessageComponent's result as a SettingsRepository, but
        // here it is downcast. The cast throws ClassCastException if that object is not a
        // CommonKeyValueStoreRepository.
        CommonKeyValueStoreRepository localCache = (CommonKeyValueStoreRepository) repositoryModule.createMessageComponent();
        Clock storage = utilsModule.getStorage();
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new MinecraftIdStep(false, reduxApi, state, localCache, validator, storage, globalScope, dispatcher);
    }

    /**
     * Same as provideLoginUseCase, except the first flag is true.
     */
    public final OnboardingStep provideLoginUseCaseRemember() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        app.squad.CommonValidationRepository validator = repositoryModule.createLibraryComponent();
        GlobalScope globalScope = appModule.globalScope;
        CommonKeyValueStoreRepository localCache = (CommonKeyValueStoreRepository) repositoryModule.createMessageComponent();
        Clock storage = utilsModule.getStorage();
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new MinecraftIdStep(true, reduxApi, state, localCache, validator, storage, globalScope, dispatcher);
    }

    /**
     * Roblox counterpart of provideLoginUseCase: a RobloxIdStep with the first flag false.
     */
    public final OnboardingStep provideSignUpUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        app.squad.CommonValidationRepository validator = repositoryModule.createLibraryComponent();
        GlobalScope globalScope = appModule.globalScope;
        CommonKeyValueStoreRepository localCache = (CommonKeyValueStoreRepository) repositoryModule.createMessageComponent();
        Clock storage = utilsModule.getStorage();
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new RobloxIdStep(false, reduxApi, state, localCache, validator, storage, globalScope, dispatcher);
    }

    /**
     * A RobloxIdStep with the first flag true.
     */
    public final OnboardingStep provideSignUpUseCaseRemember() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        app.squad.CommonValidationRepository validator = repositoryModule.createLibraryComponent();
        GlobalScope globalScope = appModule.globalScope;
        CommonKeyValueStoreRepository localCache = (CommonKeyValueStoreRepository) repositoryModule.createMessageComponent();
        Clock storage = utilsModule.getStorage();
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new RobloxIdStep(true, reduxApi, state, localCache, validator, storage, globalScope, dispatcher);
    }

    // The game-username screens' names for the four steps above: an adult's username is stored
    // without asking for a parent's permission (the steps' first flag).
    public final OnboardingStep provideMinecraftUsernameAdultViewModel() { return provideLoginUseCaseRemember(); }
    /**
     * The minor screens get the steps whose first flag is false.
     */
    public final OnboardingStep provideMinecraftUsernameMinorViewModel() { return provideLoginUseCase(); }
    public final OnboardingStep provideRobloxUsernameAdultViewModel() { return provideSignUpUseCaseRemember(); }
    public final OnboardingStep provideRobloxUsernameMinorViewModel() { return provideSignUpUseCase(); }

    /**
     * Builds the featured-users view model. Its repository is put together here from the
     * FeaturedUsersApi, a RepositoryGateway over the whole dependency graph, and a Clock. The
     * repository and gateway are new on every call, so two view models never share those objects.
     */
    public final PlayerController provideFeedbackUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        Clock storage = utilsModule.getStorage();

        // Comes from the api module's cacheService lazy. The cast throws ClassCastException if
        // that lazy holds another type.
        FeaturedUsersApi service = (FeaturedUsersApi) repositoryModule.apiModule.cacheService.getValue();

        RepositoryGateway gateway = new RepositoryGateway(repositoryModule);

        // The repository takes its Clock from the dependency graph's own utilsModule, while the
        // view model below uses this module's utilsModule. They are the same AppServices only if
        // both modules were built with one.
        Clock storage1 = repositoryModule.utilsModule.getStorage();
        CommonFeaturedUsersRepository repository = new CommonFeaturedUsersRepository(service, gateway, storage1);

        GlobalScope globalScope = appModule.globalScope;
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new CommonFeaturedUsersViewModel(reduxApi, state, repository, storage, dispatcher, globalScope);
    }

    /**
     * Builds the feed item view model. A new FeedRepositoryImpl wraps the post service (the
     * inviteService lazy) and the reply service (the taskService lazy). feedItemViewModel below
     * casts this result.
     */
    public final Subscriber provideProfileUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;

        FeedItemApi postService = (FeedItemApi) repositoryModule.apiModule.inviteService.getValue();

        FeedItemUserApi replyService = (FeedItemUserApi) repositoryModule.apiModule.taskService.getValue();

        FeedRepositoryImpl repository = new FeedRepositoryImpl(postService, replyService);

        Clock storage = utilsModule.getStorage();
        GlobalScope globalScope = appModule.globalScope;
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new CommonFeedItemViewModel(reduxApi, state, repository, storage, globalScope, dispatcher);
    }

    /**
     * Builds QuadaRaManagerViewModel. Unlike most providers here it gets no store, only the state
     * provider, the settings repository from createMessageComponent and the SquadApi from
     * createCourseComponent.
     */
    public final BulkFetcher provideFollowUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        SettingsRepository localCache = repositoryModule.createMessageComponent();
        SquadApi validator = repositoryModule.createCourseComponent();
        GlobalScope globalScope = appModule.globalScope;
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new QuadaRaManagerViewModel(state, localCache, validator, globalScope, dispatcher);
    }

    /**
     * Builds RegisterViewModel from the store, state, search and message components, Clock, scope
     * and dispatcher. Three alias methods below forward here.
     */
    public final EventSink provideRoomUseCase() {
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        PostingUserQuery state = reduxModule.createStateProvider();
        return new RegisterViewModel(reduxApi, state, repositoryModule.createSearchComponent(), repositoryModule.createMessageComponent(), utilsModule.getStorage(), appModule.globalScope, appModule.dispatcher);
    }

    /**
     * Builds QuadaRaUpcomingFeed from the store and the search component, without any state
     * provider.
     */
    public final Monitor provideAudioUseCase() {
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        return new QuadaRaUpcomingFeed(reduxApi, repositoryModule.createSearchComponent(), utilsModule.getStorage(), appModule.globalScope, appModule.dispatcher);
    }

    /**
     * Builds the notifications toggler, which needs the most collaborators of any provider here: a
     * platform helper, push preferences, the SquadApi, a Firebase token source, a push repository
     * and the onboarding flags. The Firebase objects and the push repository are created new on
     * each call.
     */
    public final ToggleApi provideUploadUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;

        Clock storage = utilsModule.getStorage();

        GlobalScope globalScope = appModule.globalScope;

        CoroutineDispatcher dispatcher = appModule.dispatcher;

        // tracker is a lazy on AppServices, and its value is downcast to AndroidPlatform.
        AndroidPlatform helperCache = (AndroidPlatform) utilsModule.tracker.getValue();

        e.h.a.a.a.a.a helper = new e.h.a.a.a.a.a();

        PushPreferences localCache = repositoryModule.createPreferencesComponent();

        SquadApi repository = repositoryModule.createCourseComponent();

        // The repository constructor takes the message object first and the instance object
        // second.
        FirebaseNotificationTokenRepository.FirebaseInstance instance = new FirebaseNotificationTokenRepository.FirebaseInstance();
        FirebaseNotificationTokenRepository.FirebaseMessage message = new FirebaseNotificationTokenRepository.FirebaseMessage();
        FirebaseNotificationTokenRepository firebase = new FirebaseNotificationTokenRepository(message, instance);

        // Push registration uses two api module services, walletService and orderService, cast to
        // PlatformLogin and TokenLogin.
        PlatformLogin pushService = (PlatformLogin) repositoryModule.apiModule.walletService.getValue();
        TokenLogin registerService = (TokenLogin) repositoryModule.apiModule.orderService.getValue();
        PushRepositoryImpl remote = new PushRepositoryImpl(pushService, registerService);

        OnboardingFlags currentUserRepository = repositoryModule.createProfileComponent();

        // firebase::onMessage is a method reference bound to this repository object, so the
        // toggler receives that one function rather than the repository itself.
        return new NotificationsToggler(reduxApi, state, storage, globalScope, dispatcher, helperCache, helper, localCache, repository, firebase::onMessage, remote, currentUserRepository);
    }

    /**
     * Builds OnboardingFlow from the store, the onboarding flags, the squad counter and the state
     * provider, which comes last here. Two aliases below forward to this method.
     */
    public final OnboardingCacheViewModel provideSearchUseCase() {
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        PostingUserQuery state = reduxModule.createStateProvider();
        OnboardingFlags onboardingFlags = repositoryModule.createProfileComponent();
        SquadCounter squadCounter = repositoryModule.createSyncComponent();
        return new OnboardingFlow(reduxApi, onboardingFlags, squadCounter, state);
    }

    /**
     * Builds the feed tracker from the store, a Clock and the state provider; playViewModel
     * forwards here.
     */
    public final FeedTracker provideSocialUseCase() {
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;

        Clock storage = utilsModule.getStorage();

        PostingUserQuery state = reduxModule.createStateProvider();

        return new DefaultFeedTracker(reduxApi, storage, state);
    }

    /**
     * Builds ProfileViewModel. Besides the store and state it needs the account and follow
     * components and an ActionWatcher from the redux module's createReducer. getSessionController
     * forwards here.
     */
    public final SessionController provideCategoryUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        AccountApi core = repositoryModule.createCoreComponent();
        FollowApi resource = repositoryModule.createOrderComponent();
        Clock storage = utilsModule.getStorage();
        GlobalScope globalScope = appModule.globalScope;
        ActionWatcher actions = reduxModule.createReducer();
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new ProfileViewModel(reduxApi, state, core, resource, actions, storage, globalScope, dispatcher);
    }

    /**
     * Builds the report view model over a new ReportRepository made from three api module
     * services: users (shareService), comments (pollService) and feed items (eventService). No
     * Clock is passed.
     */
    public final EventLogger provideSettingsUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;

        ReportUser userService = (ReportUser) repositoryModule.apiModule.shareService.getValue();

        CommentAction replyService = (CommentAction) repositoryModule.apiModule.pollService.getValue();

        FeedItemAction postService = (FeedItemAction) repositoryModule.apiModule.eventService.getValue();

        ReportRepository repository = new ReportRepository(userService, replyService, postService);

        GlobalScope globalScope = appModule.globalScope;
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new CommonReportViewModel(reduxApi, state, repository, globalScope, dispatcher);
    }

    public final AuthController provideUseCaseRegistry() {
        return new LoginFlow(reduxModule.reduxStore,
            (CommonLoginUserSessionUseCase) useCaseModule.dataUseCases.getValue(),
            (CommonLoadUserSessionUseCase) useCaseModule.loginUseCases.getValue(),
            (SetupController) useCaseModule.settingsUseCases.getValue(),
            (CommonAutoGenUserSessionUseCase) useCaseModule.profileUseCases.getValue()
        );
    }

    /**
     * Builds the subscribe view model over a new SubscriptionRepository made from accountService
     * and settingsService, plus the follow component from createOrderComponent. Here the
     * dispatcher comes before the global scope.
     */
    public final app.feed.tracking2.EventSink provideTrackUseCase() {
        PostingUserQuery state = reduxModule.createStateProvider();
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;

        CommonUserSubscriptionApi userService = (CommonUserSubscriptionApi) repositoryModule.apiModule.accountService.getValue();

        FollowTagApi recentService = (FollowTagApi) repositoryModule.apiModule.settingsService.getValue();

        SubscriptionRepository repository = new SubscriptionRepository(userService, recentService);

        CoroutineDispatcher dispatcher = appModule.dispatcher;
        GlobalScope globalScope = appModule.globalScope;
        // The 6 is passed as the first argument of CommonSubscribeViewModel.
        return new CommonSubscribeViewModel(6, reduxApi, state, repository, repositoryModule.createOrderComponent(), dispatcher, globalScope);
    }

    /**
     * Builds CommonUserViewModel from the account and friends components; userStateViewModel and
     * contentTracker both forward here.
     */
    public final ContentTracker provideAccountUseCase() {
        StoreApi<MainState> reduxApi = reduxModule.reduxStore;
        PostingUserQuery state = reduxModule.createStateProvider();
        AccountApi repository = repositoryModule.createCoreComponent();
        FriendsApi resource = repositoryModule.createShopComponent();
        Clock storage = utilsModule.getStorage();
        GlobalScope globalScope = appModule.globalScope;
        CoroutineDispatcher dispatcher = appModule.dispatcher;
        return new CommonUserViewModel(reduxApi, state, repository, resource, storage, globalScope, dispatcher);
    }

    /**
     * Feature gate adapter held lazily, set in the constructor from a FeatureGateProvider.
     */
    public final kotlin.Lazy<FeatureGateAdapter> featureFlagUseCase;

    /**
     * This is an inner class, so invoke reads the enclosing module's featureFlagModule when it
     * runs, not when the provider is created.
     */
    private final class FeatureGateProvider extends kotlin.jvm.internal.Lambda<FeatureGateAdapter> implements kotlin.jvm.functions.Function0<FeatureGateAdapter> {
        FeatureGateProvider() {
            super(0);
        }

        @Override
        public FeatureGateAdapter invoke() {
            return new FeatureGateAdapter(featureFlagModule.getFeatureFlags());
        }
    }

    /**
     * First-install check held lazily, set in the constructor from a FirstInstallCheckProvider.
     */
    public final kotlin.Lazy<FirstInstallCheck> parserUseCase;

    private final class FirstInstallCheckProvider extends kotlin.jvm.internal.Lambda<FirstInstallCheck> implements kotlin.jvm.functions.Function0<FirstInstallCheck> {
        FirstInstallCheckProvider() {
            super(0);
        }

        @Override
        public FirstInstallCheck invoke() {
            StoreApi<MainState> reduxApi = reduxModule.reduxStore;

            // Wraps the static AppModule.database, the same store UseCaseModule's SessionCleaner
            // wraps with its own InstallIdPreference, so both preference objects sit over one
            // SharedPreferencesStore.
            InstallIdPreference installer = new InstallIdPreference(AppModule.database);

            return new FirstInstallCheck(reduxApi, installer);
        }
    }

    /**
     * Every module field is assigned before the two lazy providers are created, because those
     * providers read featureFlagModule and reduxModule through this instance.
     */
    public InteractorModule(AppModule appModule, ReduxModule reduxModule, AppServices utilsModule, DependencyGraph repositoryModule,
            FeatureFlagModule featureFlagModule, UseCaseModule useCaseModule, ValidationModule validationModule) {
        this.appModule = appModule;
        this.reduxModule = reduxModule;
        this.utilsModule = utilsModule;
        // calendarModule and deviceModule hold the same object as utilsModule, not separate
        // services.
        this.calendarModule = utilsModule;
        this.deviceModule = utilsModule;
        this.repositoryModule = repositoryModule;
        this.featureFlagModule = featureFlagModule;
        this.useCaseModule = useCaseModule;
        this.validationModule = validationModule;
        // Wraps each provider in the kotlin.Lazy kept in the matching field; callers reach the
        // built value through getValue.
        featureFlagUseCase = h.a.a.p.c.f2(new FeatureGateProvider());
        parserUseCase = h.a.a.p.c.f2(new FirstInstallCheckProvider());
    }

    // The names the screens ask for; each hands on to the provider of the same type above.
    public final OnboardingCacheViewModel provideOnboardingCacheViewModel() { return provideSearchUseCase(); }
    public final PlayerController providePlayerController() { return provideFeedbackUseCase(); }
    public final app.feed.tracking2.EventSink provideEventSink() { return provideTrackUseCase(); }
    public final AuthController provideAuthController() { return provideUseCaseRegistry(); }
    public final Monitor provideMonitor() { return provideAudioUseCase(); }
    public final BulkFetcher provideQuadaRaViewModel() { return provideFollowUseCase(); }
    public final ToggleApi provideNotificationsViewModel() { return provideUploadUseCase(); }
    public final EventLogger reportViewModel() { return provideSettingsUseCase(); }
    /**
     * The cast throws ClassCastException unless a CommonFeedItemViewModel is also a
     * FeedItemViewModel.
     */
    public final com.mivolor.audacity.core.presentation.viewmodels.feeditem.FeedItemViewModel feedItemViewModel() {
        // provideProfileUseCase builds a CommonFeedItemViewModel.
        return (com.mivolor.audacity.core.presentation.viewmodels.feeditem.FeedItemViewModel) provideProfileUseCase();
    }
    /**
     * Three names lead to provideRoomUseCase, and each call returns a separate RegisterViewModel,
     * so screens that ask under different names never share one.
     */
    public final EventSink quadaRaRegisterViewModel() { return provideRoomUseCase(); }
    public final EventSink eventSink() { return provideRoomUseCase(); }
    /**
     * Same provider as provideOnboardingCacheViewModel, so it also returns a new OnboardingFlow
     * each time.
     */
    public final OnboardingCacheViewModel onboardingCacheViewModel() { return provideSearchUseCase(); }
    public final FeedTracker playViewModel() { return provideSocialUseCase(); }
    /**
     * This and contentTracker each build their own CommonUserViewModel on every call.
     */
    public final ContentTracker userStateViewModel() { return provideAccountUseCase(); }
    public final ContentTracker contentTracker() { return provideAccountUseCase(); }
    /**
     * Same as provideEventSink: a new subscribe view model on each call.
     */
    public final app.feed.tracking2.EventSink subscribeViewModel() { return provideTrackUseCase(); }
    public final EventSink getQuadaRaEventSink() { return provideRoomUseCase(); }
    public final SessionController getSessionController() { return provideCategoryUseCase(); }

}
