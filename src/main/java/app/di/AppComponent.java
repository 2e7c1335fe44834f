/*
 * Wires the app's modules together and hands out the redux store plus middlewares, effects and
 * presenters built from those modules. The Builder collects eight modules. The constructor stores
 * seven of them and turns the AuthModule and the AppServices module into two providers cached with
 * DoubleCheck. Most getters pass the shared reduxModule store with apiModule's global scope and a
 * dispatcher, and all eight user-event middlewares share one FunnelEventTracker that is created on
 * first use. Every getter except getStore builds a fresh object on each call.
 */
package app.di;

import app.alerts.AlertsActionHandler;
import app.alerts.ToastActionHandler;
import app.alerts.viewmodel.ContentPresenter;
import app.alerts.viewmodel.Refreshable;
import app.analytics.events.FunnelEventTracker;
import app.api.user.GetHomeFeedApi;
import app.client.shared.common.usecases.api.placements.NonZeroPlacementFetcher;
import app.business.middleware.AlertsEffect;
import app.business.middleware.AlertsFetcherMiddleware;
import app.business.middleware.ArticleFetchEffect;
import app.business.middleware.CalendarEffect;
import app.business.middleware.CounterEffect;
import app.business.middleware.FeedItemEffect;
import app.business.middleware.PasswordMiddleware;
import app.business.middleware.ProfileLoadEffect;
import app.business.middleware.ReviewEffect;
import app.business.middleware.SettingsEffect;
import app.business.middleware.SoundEffect;
import app.business.middleware.Survey;
import app.business.middleware.SurveyListEffect;
import app.business.middleware.UsernameValidationEffect;
import app.feed.middleware.CommunityMiddleware;
import app.feed.middleware.FeedActionMiddleware;
import app.feed.middleware.FeedItemActionMiddleware;
import app.feed.middleware.FeedItemMiddleware;
import app.feed.middleware.NoOpMiddleware;
import app.feed.middleware.PostingMiddleware;
import app.feed.middleware.ProfileEffectMiddleware;
import app.feed.middleware.ViewEffectMiddleware;
import app.feed.state.MainState;
import app.api.user.ChangePasswordApi;
import app.api.user.RegisterApi;
import e.a.a.b.e.store.StoreApi;
import java.util.ArrayList;
import java.util.Arrays;
import timer.ElapsedTimer;
import timer.ElapsedTimerImpl;
import app.device.util.BuildUtils;
import app.users.UserBadgeSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponent implements AppComponentContract {

	/**
	 * The RepositoryModule from addSessionModule. Most getters reach events, validation, API
	 * services, the Android context and the survey middlewares through it.
	 */
	public RepositoryModule sessionRepository;

	public InteractorModule utilsModule;

	public ReduxModule reduxModule;

	public LayoutModule navigationModule;

	public FeatureFlagModule featureFlagModule;

	public AppServices appModule;

	public AppModule apiModule;

	/**
	 * Built from the AuthModule, which the component does not keep as a field. DoubleCheck runs
	 * the ConfigProvider on the first get() only, and later calls return that same object.
	 */
	public Provider<UserBadgeSource> loggerProvider;

	/**
	 * Cached the same way, over a UtilsProvider built from the AppServices module.
	 */
	public Provider<BuildUtils> sessionProviderRef;

	public static final class Builder {
		public RepositoryModule sessionModule;

		public InteractorModule utilsModule;

		public ReduxModule reduxModule;

		public LayoutModule navigationModule;

		public FeatureFlagModule featureFlagModule;

		public AppServices appModule;

		public AppModule apiModule;

		public AuthModule placementIdsModule;

		// Dagger's generated builder: each add* keeps its module, build() refuses a missing one.
		public Builder addSessionModule(RepositoryModule module) {
			this.sessionModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder addUtilsModule(InteractorModule module) {
			this.utilsModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder addReduxModule(ReduxModule module) {
			this.reduxModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder addNavigationModule(LayoutModule module) {
			this.navigationModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder addFeatureFlagModule(FeatureFlagModule module) {
			this.featureFlagModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder addAppModule(AppServices module) {
			this.appModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder addApiModule(AppModule module) {
			this.apiModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder addPlacementIdsModule(AuthModule module) {
			this.placementIdsModule = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * checkBuilderRequirement throws IllegalStateException for the first unset module in this
		 * order. So if both ReduxModule and AuthModule are missing, the message names ReduxModule.
		 * Calling an add method twice keeps only the later module.
		 */
		public AppComponent build() {
			Preconditions.checkBuilderRequirement(sessionModule, RepositoryModule.class);
			Preconditions.checkBuilderRequirement(utilsModule, InteractorModule.class);
			Preconditions.checkBuilderRequirement(reduxModule, ReduxModule.class);
			Preconditions.checkBuilderRequirement(navigationModule, LayoutModule.class);
			Preconditions.checkBuilderRequirement(featureFlagModule, FeatureFlagModule.class);
			Preconditions.checkBuilderRequirement(appModule, AppServices.class);
			Preconditions.checkBuilderRequirement(apiModule, AppModule.class);
			Preconditions.checkBuilderRequirement(placementIdsModule, AuthModule.class);
			return new AppComponent(this);
		}
	}

	/**
	 * Runs after the field initializer for funnelEventTracker. That lambda reads sessionRepository
	 * only when get() is first called, and by then this constructor has already set it.
	 */
	public AppComponent(Builder builder) {
		super();

		this.sessionRepository = builder.sessionModule;
		this.utilsModule = builder.utilsModule;
		this.reduxModule = builder.reduxModule;
		this.navigationModule = builder.navigationModule;
		this.featureFlagModule = builder.featureFlagModule;
		this.appModule = builder.appModule;
		this.apiModule = builder.apiModule;

		AuthModule placementIdsModule = builder.placementIdsModule;
		this.loggerProvider = DoubleCheck.provider(new ConfigProvider(placementIdsModule));

		AppServices services = builder.appModule;
		Provider utilsProvider = new UtilsProvider(services);

		this.sessionProviderRef = DoubleCheck.provider(utilsProvider);
	}


	// What Dagger generates for the provisions MyApplication reads: unscoped bindings build a new
	// object per call; the funnel tracker is shared like a @Singleton.
	private final Provider<FunnelEventTracker> funnelEventTracker =
			DoubleCheck.provider(() -> sessionRepository.eventsModule.createEventsTracker());

	/**
	 * Returns the same store on every call; the getters below pass this store to the objects they
	 * build.
	 */
	public StoreApi<MainState> getStore() {
		return reduxModule.reduxStore;
	}

	/**
	 * The feed service from the API locator is cast here. A value of another type throws
	 * ClassCastException when this middleware is requested, not when the component is built.
	 */
	public ArticleFetchEffect getAdMobMiddleware() {
		// The ad placements are loaded per user when a video loads.
		return new ArticleFetchEffect(reduxModule.reduxStore,
				(NonZeroPlacementFetcher) sessionRepository.apiModule.feedService.getValue(), apiModule.dispatcher, apiModule.globalScope);
	}

	/**
	 * Takes the same five arguments, in the same order, as the unread-count middleware below. Both
	 * ask reduxModule and repositoryModule for a state provider and an account component on each
	 * call.
	 */
	public AlertsFetcherMiddleware getProvideVideoAlertMiddleware() {
		return new AlertsFetcherMiddleware(reduxModule.reduxStore, reduxModule.createStateProvider(),
				sessionRepository.repositoryModule.createAccountComponent(), apiModule.globalScope, apiModule.dispatcher);
	}

	public AlertsEffect getUnreadAlertsCountFetcherMiddleware() {
		return new AlertsEffect(reduxModule.reduxStore, reduxModule.createStateProvider(),
				sessionRepository.repositoryModule.createAccountComponent(), apiModule.globalScope, apiModule.dispatcher);
	}

	/**
	 * Joins the store, an account component and the navigator from the layout module.
	 */
	public AlertsActionHandler getInterruptAlertViewMiddleware() {
		return new AlertsActionHandler(reduxModule.reduxStore, sessionRepository.repositoryModule.createAccountComponent(),
				navigationModule.provideNavigator());
	}

	/**
	 * Unlike the middlewares, the presenter receives both apiModule dispatchers, defaultDispatcher
	 * before dispatcher, after the global scope.
	 */
	public Refreshable getProvideVideoAlertViewModel() {
		return new ContentPresenter(reduxModule.reduxStore, apiModule.globalScope, apiModule.defaultDispatcher, apiModule.dispatcher);
	}

	/**
	 * appModule here is the AppServices module; its getStorage is the same accessor that
	 * EventsModule reads as a Clock.
	 */
	public ElapsedTimer getAppViewModel() {
		return new ElapsedTimerImpl(reduxModule.reduxStore, appModule.getCountryCode(), appModule.getStorage());
	}

	/**
	 * This getter and the next seven pass the one cached FunnelEventTracker, so all eight event
	 * middlewares report through a single tracker and funnel id preference.
	 */
	public NoOpMiddleware getFeedCameraRollUserEventImageMiddleware() {
		return new NoOpMiddleware(funnelEventTracker.get());
	}

	public ViewEffectMiddleware getAuthUserEventMiddleware() {
		return new ViewEffectMiddleware(funnelEventTracker.get());
	}

	public ProfileEffectMiddleware getNotificationsUserEventMiddleware() {
		return new ProfileEffectMiddleware(funnelEventTracker.get());
	}

	public CommunityMiddleware getOnboardingUserEventMiddleware() {
		return new CommunityMiddleware(funnelEventTracker.get());
	}

	public FeedItemMiddleware getFeedUserEventMiddleware() {
		return new FeedItemMiddleware(funnelEventTracker.get());
	}

	public FeedActionMiddleware getProvideFeedUserEventActionMiddleware() {
		return new FeedActionMiddleware(funnelEventTracker.get());
	}

	public PostingMiddleware getProvideFeedUserGwmEventMiddleware() {
		return new PostingMiddleware(funnelEventTracker.get());
	}

	public FeedItemActionMiddleware getProvideFeedVideoUserEventMiddleware() {
		return new FeedItemActionMiddleware(funnelEventTracker.get());
	}

	/**
	 * Not cached: each call makes a new publisher sender, and with it a new KtorConnection in
	 * EventsModule.
	 */
	public FeedItemEffect getProvideFeedUserPublisherEventMiddleware() {
		return new FeedItemEffect(sessionRepository.eventsModule.createPublisherEventsSender());
	}

	public ReviewEffect getReviewRequestMiddleware() {
		return new ReviewEffect(appModule.getDeviceInfo());
	}

	public SoundEffect getSoundEffectMiddleware() {
		return new SoundEffect(appModule.getEventTracker());
	}

	/**
	 * The three survey middlewares are final fields built once by RepositoryModule, so every
	 * SurveyListEffect shares them. Copying them into an ArrayList gives a resizable list, ordered
	 * watched, reacted, what's new.
	 */
	public SurveyListEffect getSurveyMiddleware() {
		return new SurveyListEffect(new ArrayList<Survey>(Arrays.<Survey>asList(sessionRepository.watchedSurveyRepository,
				sessionRepository.reactedSurveyRepository, sessionRepository.whatsNewRepository)));
	}

	public ToastActionHandler getProvideToastMiddleware() {
		return new ToastActionHandler(sessionRepository.context);
	}

	/**
	 * Reads the name range and the word and email patterns. The password middleware below reads
	 * passwordRange and minLengthPattern from the same ValidationModule.
	 */
	public UsernameValidationEffect getValidateForgotPasswordMiddleware() {
		ValidationModule validation = sessionRepository.validationModule;
		return new UsernameValidationEffect(reduxModule.reduxStore, validation.nameRange, validation.wordPattern,
				validation.emailPattern, apiModule.globalScope, apiModule.dispatcher);
	}

	/**
	 * The filter service is cast to RegisterApi before being passed on; a value of another type
	 * would throw ClassCastException.
	 */
	public ProfileLoadEffect getForgotPasswordMiddleware() {
		return new ProfileLoadEffect(reduxModule.reduxStore,
				(RegisterApi) sessionRepository.apiModule.filterService.getValue(), apiModule.globalScope, apiModule.dispatcher);
	}

	/**
	 * createAnalyticsSession returns a new KtorConnection on each call, so each CalendarEffect
	 * gets its own connection over the shared engine and interceptors.
	 */
	public CalendarEffect getProvideGetNextFeedUseCaseMiddleware() {
		ServiceLocator api = sessionRepository.apiModule;
		// The playlist pages through the home feed, at most 20 users per load.
		GetHomeFeedApi homeFeedApi = new GetHomeFeedApi(api.connectionModule.createAnalyticsSession(), api.parserModule.errorParser);
		return new CalendarEffect(reduxModule.reduxStore, homeFeedApi, 20, appModule.getStorage(), apiModule.dispatcher,
				apiModule.globalScope);
	}

	/**
	 * Uses a sync component, where the alert getters use an account component.
	 */
	public CounterEffect getJoinSquadCounterMiddleware() {
		return new CounterEffect(sessionRepository.repositoryModule.createSyncComponent());
	}

	public PasswordMiddleware getValidateUpdatePasswordMiddleware() {
		ValidationModule validation = sessionRepository.validationModule;
		return new PasswordMiddleware(reduxModule.reduxStore, validation.passwordRange, validation.minLengthPattern,
				apiModule.globalScope, apiModule.dispatcher);
	}

	/**
	 * The tag service is cast to ChangePasswordApi, in the same way as the feed and filter
	 * services above.
	 */
	public SettingsEffect getProvideUpdatePassswordMiddleware() {
		return new SettingsEffect(reduxModule.reduxStore,
				(ChangePasswordApi) sessionRepository.apiModule.tagService.getValue(), apiModule.globalScope, apiModule.dispatcher);
	}

}
