/*
 * Adds a Bearer Authorization header when a request lacks one, asking the supplier for the token
 * only in that case. The headers are copied into a new mutable map and wrapped in an
 * AuthenticatedRequest, so the incoming request's own map is left unchanged.
 */
package e.a.a.b.e.interceptors;

import java.util.Map;

import e.a.a.b.e.network.HttpClient;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attaches Bearer token to the header
 */
public final class AuthInterceptor implements HttpClient.Interceptor {
	public final Function0<String> tokenSupplier;

	public AuthInterceptor(Function0<String> authFunc) {
		Intrinsics.checkNotNullParameter(authFunc, "authFunc");

		this.tokenSupplier = authFunc;
	}

	@Override
	public HttpClient.Request intercept(HttpClient.Request request) {
		Intrinsics.checkNotNullParameter(request, "request");

		Map<String, String> headers = MapsKt.toMutableMap(request.getHeaders());
		CharSequence authHeader = (CharSequence)headers.get("Authorization");
		// An empty value counts as missing, so a header of "" is replaced, while any non-empty
		// value is kept.
		boolean shouldAttachHeader = authHeader == null || authHeader.length() == 0;

		if (shouldAttachHeader) {
			String bearerWord = "Bearer ";
			String token = bearerWord + tokenSupplier.invoke();
			headers.put("Authorization", token);
		}
		return new AuthenticatedRequest(request, headers);
	}
}
