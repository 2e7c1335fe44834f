/*
 * Holds the shared modules that AppComponent reaches through sessionRepository, and builds the
 * three survey middlewares once. For each survey, it creates an InterstitialAdController from a
 * placement id provider, the Android context and the redux store. It then pairs that controller
 * with a feature flag provider in a survey middleware. The middlewares are final fields, so every
 * SurveyListEffect that AppComponent builds shares the same three instances. The feature flag and
 * placement modules are used only in the constructor and are not kept.
 */
package app.di;

import android.content.Context;

import app.notify.InterstitialAdController;
import app.survey.PlacementIdSource;
import app.business.middleware.ConditionalTriggerMiddleware;
import app.business.middleware.ImmediateTriggerMiddleware;
import app.business.middleware.SurveyEffect;
import app.business.middleware.Survey.SurveyCallback;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import kotlin.jvm.internal.Intrinsics;

public class RepositoryModule {
    public final AppModule appModule;

    public final EventsModule eventsModule;

    public final LayoutModule navigationModule;

    public final ValidationModule validationModule;

    public final ServiceLocator apiModule;

    public final AppServices utilsModule;

    public final DependencyGraph repositoryModule;

    public final ReduxModule reduxModule;

    public final Context context;

    public final SurveyEffect reactedSurveyRepository;

    public final ConditionalTriggerMiddleware watchedSurveyRepository;

    public final ImmediateTriggerMiddleware whatsNewRepository;

    /**
     * This is the redux store itself, shared by the three controllers.
     */
    public final StoreApi<MainState> placementIdsRepository;

    public final SurveyCallback reactedSurveyStore;

    public final SurveyCallback reactedVideoStore;

    public final SurveyCallback whatsNewStore;

    public RepositoryModule
    (AppModule appModule,
     Context context,
     ReduxModule reduxModule,
     AppServices utilsModule,
     ServiceLocator apiModule,
     EventsModule eventsModule,
     DependencyGraph repositoryModule,
     ValidationModule validationModule,
     LayoutModule navigationModule,
     FeatureFlagModule featureFlagModule,
     AuthModule placementIdsModule) {
        super();
        Intrinsics.checkNotNullParameter(appModule, "appModule");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reduxModule, "reduxModule");
        Intrinsics.checkNotNullParameter(utilsModule, "utilsModule");
        Intrinsics.checkNotNullParameter(apiModule, "apiModule");
        Intrinsics.checkNotNullParameter(eventsModule, "eventsModule");
        Intrinsics.checkNotNullParameter(repositoryModule, "repositoryModule");
        Intrinsics.checkNotNullParameter(validationModule, "validationModule");
        Intrinsics.checkNotNullParameter(navigationModule, "navigationModule");
        Intrinsics.checkNotNullParameter(featureFlagModule, "featureFlagModule");
        Intrinsics.checkNotNullParameter(placementIdsModule, "placementIdsModule");
        this.appModule = appModule;
        this.context = context;
        this.reduxModule = reduxModule;
        this.utilsModule = utilsModule;
        this.apiModule = apiModule;
        this.eventsModule = eventsModule;
        this.repositoryModule = repositoryModule;
        this.validationModule = validationModule;
        this.navigationModule = navigationModule;
        StoreApi<MainState> placementIdsRepository = reduxModule.reduxStore;
        this.placementIdsRepository = placementIdsRepository;

        // getSessionManager is asked once per controller, and each controller gets its own
        // provider over the source returned.
        PlacementIdSource watchedSource = placementIdsModule.getSessionManager();
        // This watched-video controller is stored as reactedSurveyStore and ends up in
        // watchedSurveyRepository. The reacted-video controller reaches reactedSurveyRepository
        // through reactedVideoStore.
        InterstitialAdController router = new InterstitialAdController(new WatchedVideoPlacementProvider(watchedSource), this.context, this.placementIdsRepository);
        this.reactedSurveyStore = router;
        PlacementIdSource reactedSource = placementIdsModule.getSessionManager();
        SurveyCallback store = new InterstitialAdController(new ReactedVideoPlacementProvider(reactedSource), this.context, this.placementIdsRepository);
        this.reactedVideoStore = store;
        PlacementIdSource whatsNewSource = placementIdsModule.getSessionManager();
        SurveyCallback whatsNewStore = new InterstitialAdController(new WhatsNewPlacementProvider(whatsNewSource), this.context, this.placementIdsRepository);
        this.whatsNewStore = whatsNewStore;


        // The controller fields must be assigned above, because each middleware reads its
        // controller here. Each getFeatureFlags call goes through FeatureFlagModule's Lazy, so
        // building this module requests the feature decision.
        this.watchedSurveyRepository = new ConditionalTriggerMiddleware(this.reactedSurveyStore, new WatchedSurveyEnabledProvider(featureFlagModule.getFeatureFlags()));

        this.reactedSurveyRepository = new SurveyEffect(this.reactedVideoStore, new ReactedSurveyEnabledProvider(featureFlagModule.getFeatureFlags()));
        this.whatsNewRepository = new ImmediateTriggerMiddleware(this.whatsNewStore, new WhatsNewSurveyEnabledProvider(featureFlagModule.getFeatureFlags()));
    }
}
