package e.a.a.b.d.f.platform;

/** Defines android as the name of the application platform we are running */
public final class AndroidPlatform implements PlatformName {
	/**
	 * Always returns the same constant, so every call gives an identical value.
	 */
	@Override
	public String getPlatform() { return "android"; }
}
