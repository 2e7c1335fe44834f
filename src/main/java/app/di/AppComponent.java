package app.di;

import app.core.device.util.AppUtilities;
import app.core.domain.AppLogger;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponent implements AppComponentContract {

	public RepositoryModule sessionRepository;

	public InteractorModule utilsModule;

	public ReduxModule reduxModule;

	public LayoutModule navigationModule;

	public FeatureFlagModule featureFlagModule;

	public AppServices appModule;

	public AppModule apiModule;

	public Provider<AppLogger> loggerProvider;

	public Provider<AppUtilities> sessionProviderRef;

	public static final class Builder {
		public RepositoryModule sessionModule;

		public InteractorModule utilsModule;

		public ReduxModule reduxModule;

		public LayoutModule navigationModule;

		public FeatureFlagModule featureFlagModule;

		public AppServices appModule;

		public AppModule apiModule;

		public AuthModule placementIdsModule;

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
