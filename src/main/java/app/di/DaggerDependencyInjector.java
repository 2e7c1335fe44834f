package app.di;

/**
 * Stands where Dagger's generated component factory would be: MyApplication builds its graph with
 * DaggerDependencyInjector.builder(); the component and its builder are in AppComponent.
 */
public final class DaggerDependencyInjector {
	/**
	 * Private, so only the static builder is reachable.
	 */
	private DaggerDependencyInjector() {
	}

	/**
	 * Each call returns a fresh builder.
	 */
	public static AppComponent.Builder builder() {
		return new AppComponent.Builder();
	}
}
