/*
 * Adds an Authorization header, taken from Keyed.getKey, to outgoing HttpClient requests.
 * intercept builds a header map from the request's headers with h_2.X, fills in the header when
 * needed, and wraps the result in an AuthorizedRequest.
 */
package app.feed.events.auth;

import app.device.util.Keyed;
import e.a.a.b.e.network.HttpClient;

import java.util.Map;

import w.v.h_2;
import w.z.c.k;

public final class AuthHeaderInterceptor implements HttpClient.Interceptor {

    public final Keyed keys;

    public AuthHeaderInterceptor(Keyed keys) {
        k.e(keys, "keys");
        this.keys = keys;
    }

    @Override
    public HttpClient.Request intercept(HttpClient.Request request) {
        k.e(request, "request");
        Map headers = h_2.X(request.getHeaders());

        String authString = keys.getKey();
        // An empty string counts as missing, so an empty header is replaced as well.
        CharSequence current = (CharSequence) headers.get("Authorization");
        // An Authorization header already set on the request is kept
        if (current == null || current.length() == 0) {
            headers.put("Authorization", authString);
        }

        return new AuthorizedRequest(request, headers);
    }
}
