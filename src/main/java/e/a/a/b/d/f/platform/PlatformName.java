package e.a.a.b.d.f.platform;

/**
 * Provides the name of an application platform
 */
public interface PlatformName {
	/**
	 * Returns the name used as the platform part of client version headers.
	 */
	String getPlatform();
}
