/*
 * Sets up the process-wide application object: onCreate builds a set of module objects, hands them
 * to the generated DaggerDependencyInjector builder, copies the store and 23 middleware objects
 * out of the resulting component, and adds each middleware to the store. The activity lifecycle
 * callbacks keep a count of started activities. When that count rises from zero they start the
 * ElapsedTimer and load the Refreshable, and when it falls back to zero they stop both. Every
 * lateinit field is assigned inside onCreate, so code that reads these fields, the lifecycle
 * callbacks included, relies on onCreate having finished first.
 */
package com.mivolor.audacity

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.business.middleware.AlertsEffect
import app.business.middleware.AlertsFetcherMiddleware
import app.business.middleware.ArticleFetchEffect
import app.business.middleware.CalendarEffect
import app.business.middleware.CounterEffect
import app.business.middleware.ProfileLoadEffect
import app.business.middleware.ReviewEffect
import app.business.middleware.SettingsEffect
import app.business.middleware.SoundEffect
import app.business.middleware.SurveyListEffect
import app.business.middleware.UsernameValidationEffect
import app.business.middleware.FeedItemEffect
import app.business.middleware.PasswordMiddleware
import app.feed.middleware.CommunityMiddleware
import app.feed.middleware.FeedActionMiddleware
import app.feed.middleware.FeedItemActionMiddleware
import app.feed.middleware.FeedItemMiddleware
import app.feed.middleware.NoOpMiddleware
import app.feed.middleware.PostingMiddleware
import app.feed.middleware.ProfileEffectMiddleware
import app.feed.middleware.ViewEffectMiddleware
import app.feed.state.MainState
import app.alerts.AlertsActionHandler
import app.alerts.ToastActionHandler
import app.alerts.viewmodel.Refreshable
import timer.ElapsedTimer
import e.a.a.b.e.store.StoreApi
import app.di.AppComponent
import app.di.AppModule
import app.di.AppModuleGraph
import app.di.AppServices
import app.di.AuthModule
import app.di.CoreModule
import app.di.DaggerDependencyInjector
import app.di.DependencyGraph
import app.di.EventsModule
import app.di.FeatureFlagModule
import app.di.InteractorModule
import app.di.LayoutModule
import app.di.ParserModule
import app.di.PreferenceHolder
import app.di.RaygunConfigurator
import app.di.ReduxModule
import app.di.RepositoryModule
import app.di.ServiceLocator
import app.di.UseCaseModule
import app.di.ValidationModule


import tv.superawesome.lib.sasession.defines.SAConfiguration
import tv.superawesome.sdk.advertiser.SAVerifyInstall

import androidx.multidex.MultiDexApplication

class MyApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities that are started and not yet stopped. With activity A started (0 to 1,
     * timers start), then B started (1 to 2), A stopped (2 to 1) and B stopped (1 to 0, timers
     * stop), only the first start and the last stop have any effect.
     */
    private var startedActivityCount = 0
    /**
     * Holds the last activity seen in onActivityCreated, onActivityStarted or onActivityResumed.
     * Nothing clears it, so it keeps pointing at that activity after destroy, and reading it
     * before any activity has been created throws UninitializedPropertyAccessException.
     */
    lateinit var currentActivity: Activity
    lateinit var dependencyInjector: AppComponent
    lateinit var store: StoreApi<MainState>
    lateinit var appViewModel: ElapsedTimer
    lateinit var alertsFetcherViewModel: Refreshable

    lateinit var adManagerMiddleware: ArticleFetchEffect
    lateinit var soundEffectMiddleware: SoundEffect
    lateinit var joinSquadCounterMiddleware: CounterEffect
    lateinit var alertsFetcherMiddleware: AlertsFetcherMiddleware
    lateinit var unreadAlertsCountFetcherMiddleware: AlertsEffect
    lateinit var interruptAlertViewMiddleware: AlertsActionHandler
    lateinit var reviewRequestMiddleware: ReviewEffect
    lateinit var surveyMiddleware: SurveyListEffect
    lateinit var getPlaylistMiddleware: CalendarEffect

    lateinit var validateForgotPasswordMiddleware: UsernameValidationEffect
    lateinit var forgotPasswordMiddleware: ProfileLoadEffect

    lateinit var userEventsMiddleware: FeedActionMiddleware
    lateinit var authUserEventMiddleware: ViewEffectMiddleware
    lateinit var gwmUserEventMiddleware: PostingMiddleware
    lateinit var videoUserEventMiddleware: FeedItemActionMiddleware
    lateinit var onboardingUserEventMiddleware: CommunityMiddleware
    lateinit var feedUserEventMiddleware: FeedItemMiddleware
    lateinit var notificationsUserEventMiddleware: ProfileEffectMiddleware
    lateinit var cameraRollUserEventMiddleware: NoOpMiddleware
    lateinit var publisherEventsMiddleware: FeedItemEffect
    lateinit var toastMiddleware: ToastActionHandler

    lateinit var validateUpdatePasswordMiddleware: PasswordMiddleware
    lateinit var updatePasswordMiddleware: SettingsEffect

    companion object {
        @get:JvmName("instanceProperty")
        lateinit var instance: MyApplication

        /** Java and Kotlin callers reach the application through MyApplication.getInstance(). */
        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    /**
     * The count is checked before it is incremented, so the start-and-load branch runs only for
     * the first visible activity after the count was zero.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        if (startedActivityCount == 0) {
            appViewModel.start()
            alertsFetcherViewModel.load()
        }
        startedActivityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity.isChangingConfigurations) {
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * The count is decremented before the check, so the stop branch runs exactly when the last
     * started activity stops.
     */
    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) {
            appViewModel.stop()
            alertsFetcherViewModel.stop()
        }
    }

    /**
     * Activity callbacks only arrive after Application.onCreate returns, so registering them
     * before the lateinit fields are assigned does not expose uninitialised fields.
     */
    override fun onCreate() {
        super.onCreate()
        // instance is assigned first so that anything reached during the rest of setup can already
        // use getInstance().
        instance = this
        registerActivityLifecycleCallbacks(this)
        val config = RaygunConfigurator(applicationContext)
        config.configure()

        // The modules are built in dependency order, since each constructor takes modules created
        // above it. The same instances, such as addReduxModule, addParserModule and services, are
        // passed by reference to many modules, so all of those modules share a single object.
        val addParserModule = ParserModule()
        val addPreferenceHolderModule = PreferenceHolder()
        val addReduxModule = ReduxModule()
        val addApiModule = AppModule()
        val addValidationModule = ValidationModule()
        val services = AppServices(applicationContext)
        val reduxModule =
            CoreModule(addApiModule, addReduxModule, addParserModule, addPreferenceHolderModule)
        val apiModule = AppModuleGraph(addReduxModule, services, addApiModule, addParserModule)
        val locator = ServiceLocator(apiModule, services, addParserModule)
        val addUseCasesModule = DependencyGraph(
            locator,
            reduxModule,
            addReduxModule,
            addValidationModule,
            services,
            addParserModule
        )
        val addPlacementIdsModule =
            FeatureFlagModule(locator, services, addParserModule)
        val addFeatureFlagModule =
            AuthModule(locator, addReduxModule)
        val addAppModule = LayoutModule(addReduxModule)
        val addAuthModule =
            UseCaseModule(services, addUseCasesModule, addApiModule, addReduxModule)
        val addLayoutModule = InteractorModule(
            addApiModule,
            addReduxModule,
            services,
            addUseCasesModule,
            addPlacementIdsModule,
            addAuthModule,
            addValidationModule
        )
        val eventModule = EventsModule(
                applicationContext,
                addReduxModule,
                locator,
                addApiModule,
                services
        )
        val addInteractorModule = RepositoryModule(
                addApiModule,
                applicationContext,
                addReduxModule,
                services,
                locator,
                eventModule,
                addUseCasesModule,
                addValidationModule,
                addAppModule,
                addPlacementIdsModule,
                addFeatureFlagModule
        )

        // The builder method names and the local variable names do not line up, and the pairing
        // below is what the component actually receives. For example, addFeatureFlagModule gets
        // the FeatureFlagModule held in addPlacementIdsModule, and addAppModule gets services.
        dependencyInjector = DaggerDependencyInjector.builder()
            .addReduxModule(addReduxModule)
            .addApiModule(addApiModule)
            .addUtilsModule(addLayoutModule)
            .addFeatureFlagModule(addPlacementIdsModule)
            .addPlacementIdsModule(addFeatureFlagModule)
            .addSessionModule(addInteractorModule)
            .addAppModule(services)
            .addNavigationModule(addAppModule)
            .build()

        // Each field is filled from the component property next to it, and the field names do not
        // always match the property names. For example, getPlaylistMiddleware receives
        // provideGetNextFeedUseCaseMiddleware.
        adManagerMiddleware = dependencyInjector.adMobMiddleware
        alertsFetcherMiddleware = dependencyInjector.provideVideoAlertMiddleware
        appViewModel = dependencyInjector.appViewModel
        cameraRollUserEventMiddleware = dependencyInjector.feedCameraRollUserEventImageMiddleware
        authUserEventMiddleware = dependencyInjector.authUserEventMiddleware
        notificationsUserEventMiddleware = dependencyInjector.notificationsUserEventMiddleware
        onboardingUserEventMiddleware = dependencyInjector.onboardingUserEventMiddleware
        feedUserEventMiddleware = dependencyInjector.feedUserEventMiddleware
        userEventsMiddleware = dependencyInjector.provideFeedUserEventActionMiddleware
        gwmUserEventMiddleware = dependencyInjector.provideFeedUserGwmEventMiddleware
        videoUserEventMiddleware = dependencyInjector.provideFeedVideoUserEventMiddleware
        publisherEventsMiddleware = dependencyInjector.provideFeedUserPublisherEventMiddleware
        reviewRequestMiddleware = dependencyInjector.reviewRequestMiddleware
        soundEffectMiddleware = dependencyInjector.soundEffectMiddleware
        // store must be assigned before the store.add calls below.
        store = dependencyInjector.store
        surveyMiddleware = dependencyInjector.surveyMiddleware
        toastMiddleware = dependencyInjector.provideToastMiddleware
        unreadAlertsCountFetcherMiddleware = dependencyInjector.unreadAlertsCountFetcherMiddleware
        validateForgotPasswordMiddleware = dependencyInjector.validateForgotPasswordMiddleware
        forgotPasswordMiddleware = dependencyInjector.forgotPasswordMiddleware
        getPlaylistMiddleware = dependencyInjector.provideGetNextFeedUseCaseMiddleware
        interruptAlertViewMiddleware = dependencyInjector.interruptAlertViewMiddleware
        joinSquadCounterMiddleware = dependencyInjector.joinSquadCounterMiddleware
        // alertsFetcherViewModel and appViewModel are the two objects that onActivityStarted and
        // onActivityStopped drive, so both must be set before the first activity starts.
        alertsFetcherViewModel = dependencyInjector.provideVideoAlertViewModel
        validateUpdatePasswordMiddleware = dependencyInjector.validateUpdatePasswordMiddleware
        updatePasswordMiddleware = dependencyInjector.provideUpdatePassswordMiddleware

        // Each of the 23 middleware fields is added to the store exactly once, in the order
        // written here. A middleware fetched above but left out of this list would never be handed
        // to the store.
        store.add(validateUpdatePasswordMiddleware)
        store.add(surveyMiddleware)
        store.add(getPlaylistMiddleware)
        store.add(updatePasswordMiddleware)
        store.add(validateForgotPasswordMiddleware)
        store.add(forgotPasswordMiddleware)
        store.add(soundEffectMiddleware)
        store.add(publisherEventsMiddleware)
        store.add(userEventsMiddleware)
        store.add(authUserEventMiddleware)
        store.add(gwmUserEventMiddleware)
        store.add(feedUserEventMiddleware)
        store.add(notificationsUserEventMiddleware)
        store.add(cameraRollUserEventMiddleware)
        store.add(videoUserEventMiddleware)
        store.add(onboardingUserEventMiddleware)
        store.add(toastMiddleware)
        store.add(adManagerMiddleware)
        store.add(joinSquadCounterMiddleware)
        store.add(interruptAlertViewMiddleware)
        store.add(alertsFetcherMiddleware)
        store.add(unreadAlertsCountFetcherMiddleware)
        store.add(reviewRequestMiddleware)

        config.configure()
        // The install check runs at the end of every onCreate, which means once per process start,
        // after the store is fully wired.
        verifyInstall()
    }
    /**
     * Android does not call onTerminate on production devices, so this cleanup only runs in
     * emulated process environments.
     */
    override fun onTerminate() {
        unregisterActivityLifecycleCallbacks(this)
        currentActivity.finish()
        super.onTerminate()
    }
    /**
     * This sends a one-time install check with the SuperAwesome SDK (a stand-in here that
     * reaches no host).
     */
    fun verifyInstall(){
        // The configuration is set on the shared SAVerifyInstall instance before handleInstall, so
        // the install check uses PRODUCTION.
        SAVerifyInstall.getInstance().setConfiguration(SAConfiguration.PRODUCTION)
        SAVerifyInstall.getInstance().handleInstall(this, VerifyInstallListener)
    }

    /**
     * The callback ignores its success flag, so the result of the install check is not acted on
     * anywhere in this class.
     */
    object VerifyInstallListener : SAVerifyInstall.Interface {
        override fun saDidCountAnInstall(success: Boolean) {}
    }
}
