package app.di;

import app.account.AccountApi;
import app.common.notifications.permissions.PushPreferences;
import app.alerts.repository.ContentRepository;
import app.device.util.Clock;
import app.device.util.EventFunnelIdPreference;
import app.device.util.InstallIdPreference;
import app.device.util.SessionIdPreference;
import app.feature.flow.CommonAutoGenUserSessionUseCase;
import app.feature.poll.CommonLoginUserSessionUseCase;
import app.feature.setup.SetupController;
import app.feature.sync.CommonLoadUserSessionUseCase;
import app.feed.state.MainState;
import app.follow.FollowApi;
import app.friends.FriendsApi;
import app.onboarding.flags.OnboardingFlags;
import app.prefs.store.SharedPreferencesStore;
import app.repository.session.SubmissionApi;
import app.repository.session.CommonSessionRepository;
import app.session.reset.SessionCleaner;
import e.a.a.b.e.store.StoreApi;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

public class UseCaseModule {

    // Shared SessionCleaner instance that the lazily built session use cases depend on.
    public static final SessionCleaner getMainUseCases(UseCaseModule module) {
        // The cast holds because mainUseCases is a final field given only a
        // SessionCleanerProvider, whose invoke returns a SessionCleaner.
        return (SessionCleaner) module.mainUseCases.getValue();
    }

    public final AppServices utilsModule;
    public final DependencyGraph repositoryModule;
    public final AppModule appModule;
    public final ReduxModule reduxModule;

    public UseCaseModule(AppServices utilsModule, DependencyGraph repositoryModule, AppModule appModule, ReduxModule reduxModule) {
        this.utilsModule = utilsModule;
        this.repositoryModule = repositoryModule;
        this.appModule = appModule;
        this.reduxModule = reduxModule;
        // mainUseCases is assigned first, since three of the other providers read this field
        // through getMainUseCases.
        mainUseCases = h.a.a.p.c.f2(new SessionCleanerProvider());
        dataUseCases = h.a.a.p.c.f2(new CommonLoginProvider());
        loginUseCases = h.a.a.p.c.f2(new LoadUserSessionProvider());
        settingsUseCases = h.a.a.p.c.f2(new SetupControllerProvider());
        profileUseCases = h.a.a.p.c.f2(new AutoGenUserSessionProvider());
    }

    public final kotlin.Lazy mainUseCases;

    /**
     * Builds the SessionCleaner from the session and account components, three id preferences and
     * the push preferences component. The account component goes first in the constructor even
     * though it is fetched second.
     */
    private final class SessionCleanerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        SessionCleanerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {

            SubmissionApi local = repositoryModule.createSessionComponent();

            ContentRepository repository = repositoryModule.createAccountComponent();

            // All three preferences below wrap the one static AppModule.database; the three locals
            // hold that same object.
            SharedPreferencesStore database = AppModule.database;
            EventFunnelIdPreference batchIds = new EventFunnelIdPreference(database);

            SharedPreferencesStore database2 = AppModule.database;
            SessionIdPreference currentCampaign = new SessionIdPreference(database2);

            SharedPreferencesStore database3 = AppModule.database;
            InstallIdPreference installer = new InstallIdPreference(database3);

            PushPreferences notificationRegistry = repositoryModule.createPreferencesComponent();

            return new SessionCleaner(repository, local, batchIds, currentCampaign, installer, notificationRegistry);
        }
    }

    public final kotlin.Lazy dataUseCases;

    /**
     * Builds the login session use case, passing the cleaner from mainUseCases and the Clock from
     * utilsModule.
     */
    private final class CommonLoginProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        CommonLoginProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            StoreApi<MainState> reduxApi = reduxModule.reduxStore;

            AccountApi repository = repositoryModule.createCoreComponent();

            OnboardingFlags account = repositoryModule.createProfileComponent();

            SubmissionApi currentProgress = repositoryModule.createSessionComponent();

            // Argument order: store, account component, onboarding flags, session component,
            // cleaner, Clock, scope, dispatcher.
            return new CommonLoginUserSessionUseCase(reduxApi, repository, account, currentProgress, getMainUseCases(UseCaseModule.this), utilsModule.getStorage(), appModule.globalScope, appModule.dispatcher);
        }
    }

    public final kotlin.Lazy loginUseCases;

    /**
     * Builds CommonLoadUserSessionUseCase. Unlike the other session use cases, it takes no
     * SessionCleaner.
     */
    private final class LoadUserSessionProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        LoadUserSessionProvider() {
            super(0);
        }

        @Override
        public Object invoke() {

            StoreApi<MainState> reduxApi = reduxModule.reduxStore;

            AccountApi repository = repositoryModule.createCoreComponent();

            SubmissionApi currentProgress = repositoryModule.createSessionComponent();

            Clock storage = utilsModule.getStorage();

            // Same collaborators as the login provider, without the onboarding flags and the
            // cleaner.
            return new CommonLoadUserSessionUseCase(reduxApi, repository, currentProgress, storage, appModule.globalScope, appModule.dispatcher);
        }
    }

    public final kotlin.Lazy settingsUseCases;

    /**
     * Builds SetupController, which also needs the friends and follow components, the global
     * scope and both dispatchers.
     */
    private final class SetupControllerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        SetupControllerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            StoreApi<MainState> reduxApi = reduxModule.reduxStore;

            AccountApi repository = repositoryModule.createCoreComponent();

            FriendsApi shopRepository = repositoryModule.createShopComponent();

            FollowApi invoiceRepository = repositoryModule.createOrderComponent();

            SubmissionApi currentProgress = repositoryModule.createSessionComponent();

            SessionCleaner mainUseCases = getMainUseCases(UseCaseModule.this);

            Clock storage = utilsModule.getStorage();

            // The session component is downcast to CommonSessionRepository and throws
            // ClassCastException if it is another type. The last two arguments are the same
            // dispatcher, because AppModule sets dispatcher to defaultDispatcher.
            return new SetupController("YOUR_APP_ID", reduxApi, repository, shopRepository, (CommonSessionRepository) currentProgress, invoiceRepository, mainUseCases, storage, appModule.globalScope, appModule.dispatcher, appModule.defaultDispatcher);
        }
    }

    public final kotlin.Lazy profileUseCases;

    /**
     * Builds CommonAutoGenUserSessionUseCase. The dispatcher is passed before the global scope here, the
     * reverse of the other providers.
     */
    private final class AutoGenUserSessionProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        AutoGenUserSessionProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            StoreApi<MainState> reduxApi = reduxModule.reduxStore;

            AccountApi repository = repositoryModule.createCoreComponent();

            FollowApi invoiceRepository = repositoryModule.createOrderComponent();

            SubmissionApi currentProgress = repositoryModule.createSessionComponent();

            // Taken from the same mainUseCases lazy as the setup and login providers.
            SessionCleaner mainUseCases1 = getMainUseCases(UseCaseModule.this);

            Clock storage = utilsModule.getStorage();

            CoroutineDispatcher dispatcher = appModule.dispatcher;

            GlobalScope globalScope = appModule.globalScope;

            return new CommonAutoGenUserSessionUseCase("YOUR_APP_ID", reduxApi, repository, currentProgress, invoiceRepository, mainUseCases1, storage, dispatcher, globalScope);
        }
    }
}
