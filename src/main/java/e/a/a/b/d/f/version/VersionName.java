package e.a.a.b.d.f.version;

/** Provides access to an application version */
public interface VersionName {
	/**
	 * Supplies the version string an application reports; no format is imposed here.
	 */
	String getVersion();
}
