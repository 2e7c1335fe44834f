/*
 * Chooses how feature flags are decided, and exposes that choice through three accessors that all
 * return the featureFlags Lazy's value. Three Lazy blocks build on each other. flagsRepository
 * reads the local flags JSON resource, flagsPolicy builds a remote loader from the API locator and
 * an Android platform tracker, and featureFlags picks a decision from the build info. Pre-release
 * builds use the local flags alone, while other builds combine local and remote flags, so
 * featureFlags asks for the remote loader only outside pre-release.
 */
package app.di;

import app.api.featureflags.FeatureFlagsApi;
import app.device.util.BuildVariant;
import app.device.util.ResourceReader;
import e.a.a.b.d.f.platform.AndroidPlatform;
import app.featureflags.CommonFeatureDecision;
import app.featureflags.FeatureDecision;
import app.featureflags.FeatureFlags;
import app.featureflags.loaders.LocalFeatureFlags;
import app.featureflags.loaders.RemoteFeatureFlagsLoader;
import app.featureflags.parser.LocalFeatureFlagsModelParser;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public class FeatureFlagModule {
    public final Lazy<FeatureDecision> featureFlags;

    public final Lazy<LocalFeatureFlags> flagsRepository;

    public final Lazy<RemoteFeatureFlagsLoader> flagsPolicy;

    public final AppServices utilsModule;

    public final ServiceLocator apiModule;

    public final ParserModule parserModule;

    // The name the screens ask for.
    public FeatureDecision provideFeatureDecision() {
        return getFeatureFlags();
    }

    /**
     * Another alias for getFeatureFlags, returning the same decision.
     */
    public FeatureDecision featureDecision() {
        return getFeatureFlags();
    }

    /**
     * Goes through the Lazy on every call; RepositoryModule calls this three times while it is
     * being built.
     */
    public FeatureDecision getFeatureFlags() {
        Lazy flags = this.featureFlags;
        return (FeatureDecision) flags.getValue();
    }

    public FeatureFlagModule
            (ServiceLocator apiModule,
             AppServices utilsModule,
             ParserModule parserModule) {
        super();
        Intrinsics.checkNotNullParameter(apiModule, "apiModule");
        Intrinsics.checkNotNullParameter(utilsModule, "utilsModule");
        Intrinsics.checkNotNullParameter(parserModule, "parserModule");
        this.apiModule = apiModule;
        this.utilsModule = utilsModule;
        this.parserModule = parserModule;

        // The block reads parserModule and utilsModule through this, so those fields are assigned
        // before it.
        Lazy<LocalFeatureFlags> flagsRepository = h.a.a.p.c.f2(() -> {
            ParserModule parsers = this.parserModule;
            LocalFeatureFlagsModelParser videoParser = parsers.videoParser;
            AppServices services = this.utilsModule;
            // The preference store is cast to ResourceReader, the same store AppModuleGraph reads
            // its key file through.
            ResourceReader resourceReader = (ResourceReader) services.preferenceStore.getValue();
            String fileName = "release.flags.json";
            return new LocalFeatureFlags(resourceReader, fileName, videoParser);
        });
        this.flagsRepository = flagsRepository;
        Lazy flagsPolicy = h.a.a.p.c.f2(() ->
        {
            ServiceLocator locator = this.apiModule;
            // searchService from the API locator is cast to FeatureFlagsApi, and the tracker is
            // cast to AndroidPlatform.
            FeatureFlagsApi apiService = (FeatureFlagsApi) locator.searchService.getValue();
            AppServices services = this.utilsModule;
            AndroidPlatform tracker = (AndroidPlatform) services.tracker.getValue();
            RemoteFeatureFlagsLoader remoteFeatureFlagsLoader
                    = new RemoteFeatureFlagsLoader(apiService, tracker);
            return remoteFeatureFlagsLoader;
        });
        this.flagsPolicy = flagsPolicy;
        Lazy featureFlags = h.a.a.p.c.f2(() ->
        {
            AppServices services = this.utilsModule;
            BuildVariant appInfo = services.getAppInfo();
            FeatureDecision decision;
            // The version is a literal, not read from appInfo; both kinds of decision receive it.
            String version = "1.87.1";
            // For example, a pre-release build gets a FeatureFlags over the local file only, and a
            // release build gets a CommonFeatureDecision over local and remote flags.
            if (appInfo.isPreRelease()) {
                LocalFeatureFlags localFeatureFlags = this.flagsRepository.getValue();
                decision = new FeatureFlags(version, localFeatureFlags);
            } else {
                LocalFeatureFlags localFeatureFlags = this.flagsRepository.getValue();
                RemoteFeatureFlagsLoader remoteFeatureFlagsLoader = this.flagsPolicy.getValue();
                decision = new CommonFeatureDecision(version, localFeatureFlags,
                        remoteFeatureFlagsLoader);
            }

            return decision;
        });
        this.featureFlags = featureFlags;
    }
}
