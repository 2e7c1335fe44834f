/*
 * Writes a request's endpoint and each header to the logger, but only in pre-release builds when a
 * logger exists. The same request object is returned, so this interceptor never alters what flows
 * through a chain.
 */
package e.a.a.b.e.interceptors;

import java.util.Map;

import app.device.util.BuildUtils;
import app.device.util.Logger;
import e.a.a.b.e.network.HttpClient;
import kotlin.jvm.internal.Intrinsics;

/** Logs http request headers */
public final class LoggingInterceptor implements HttpClient.Interceptor {

	public final BuildUtils buildUtils;
	public final Logger logger;

	public  LoggingInterceptor(BuildUtils buildUtils, Logger logger) {
		Intrinsics.checkNotNullParameter(buildUtils, "buildUtils");
		this.buildUtils = buildUtils;
		// Unlike buildUtils, the logger may be null, and a null logger turns logging off.
		this.logger = logger;
	}

	@Override
	public HttpClient.Request intercept(HttpClient.Request request) {
		Intrinsics.checkNotNullParameter(request, "request");
		if(buildUtils.isPreRelease() && logger != null) {
			logger.log( "Endpoint is " + request.getEndpoint() );
			for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
				// the bearer token is not written to the log
				String value = "Authorization".equalsIgnoreCase(entry.getKey()) ? "***" : entry.getValue();
				logger.log( "\tHeader " + entry.getKey() + " => " + value );
			}
		}
		return request;
	}
}
