/*
 * Fills in language, client-version and source-application headers, keeping any non-empty value
 * the caller already set. Defaults come from constructor arguments and build data read once;
 * intercept copies the headers, adds what is missing, and returns a HeaderedRequest.
 */
package e.a.a.b.e.interceptors;

import java.util.Map;

import app.device.util.BuildUtils;
import e.a.a.b.e.network.HttpClient;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** Attaches language, client version and source application headers */
public final class HeaderInterceptor implements HttpClient.Interceptor {
	public final String acceptLanguage;
	public final String appVersion;
	public final String buildId;
	public final String platform;

    /** Construct HeaderInterceptor
     * @param buildUtils utility class providing build id, app version, etc.
     * @param language `Accept-Language` header
     * @param platform platform name
     * @param defaults bit 2 selects "en" as language, bit 4 selects "android" as platform
     */
	public HeaderInterceptor(BuildUtils buildUtils, String language, String platform, int defaults) {
		// The bits override the arguments. With defaults = 6, both are set, so language becomes
		// "en" and platform "android" whatever was passed. With defaults = 0, the arguments are
		// used as given.
		if ((defaults & 2) != 0) {
			language = "en";
		}
		if ((defaults & 4) != 0) {
			platform = "android";
		}
		// The null checks run after defaulting, so a null language passes when bit 2 is set.
		Intrinsics.checkNotNullParameter(buildUtils, "buildUtils");
		Intrinsics.checkNotNullParameter(language, "language");
		Intrinsics.checkNotNullParameter(platform, "platform");
		this.acceptLanguage = language;
		this.platform = platform;
		// Read once, so every request carries the version and build number from construction time.
		this.appVersion = buildUtils.getAppVersion();
		this.buildId = buildUtils.getBuildNumber();
	}

	@Override
	public HttpClient.Request intercept(HttpClient.Request request) {
		Intrinsics.checkNotNullParameter(request, "request");
		Map<String, String> headers = MapsKt.toMutableMap(request.getHeaders());

		CharSequence languageHeader = (CharSequence)headers.get("Accept-Language");
		// A present but empty header is overwritten; a non-empty caller value wins.
		if (languageHeader == null || languageHeader.length() == 0) {
			headers.put("Accept-Language", this.acceptLanguage);
		}
		CharSequence versionHeader = (CharSequence)headers.get("X-Client-Version");
		if (versionHeader == null || versionHeader.length() == 0) {
			// Platform "android", version "2.1" and build "305" give "android-2.1-305".
			headers.put("X-Client-Version", this.platform + "-" + this.appVersion + "-" + this.buildId);
		}
		CharSequence sourceHeader = (CharSequence)headers.get("x-source-application");
		if (sourceHeader == null || sourceHeader.length() == 0) {
			headers.put("x-source-application", "videoapp");
		}
		return new HeaderedRequest(request, headers);
	}
}
