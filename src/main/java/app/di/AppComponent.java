package app.di;

import app.device.util.BuildUtils;
import app.users.UserBadgeSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponent implements AppComponentContract {

	public RepositoryModule sessionRepository;

	public InteractorModule utilsModule;

	public ReduxModule reduxModule;

	public LayoutModule navigationModule;

	public FeatureFlagModule featureFlagModule;

	public AppServices appModule;

	public AppModule apiModule;

	public Provider<UserBadgeSource> loggerProvider;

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
	 * Copies modules from the builder without null checks, so any module left unset stays null
	 * here.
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
		// DoubleCheck memoizes, so each provider creates its value once and returns that same
		// value afterwards. placementIdsModule is used only here and is not kept.
		this.loggerProvider = DoubleCheck.provider(new ConfigProvider(placementIdsModule));

		AppServices services = builder.appModule;
		Provider utilsProvider = new UtilsProvider(services);

		this.sessionProviderRef = DoubleCheck.provider(utilsProvider);
	}

}
