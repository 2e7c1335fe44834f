package e.a.a.b.e.network;

import java.util.Map;

import w.x.Continuation;

/**
 * Interface to facilitate http request/response
 */
public interface HttpClient {

    enum HttpMethod { GET, POST, PUT, DELETE }

    /**
     * Interceptors return a new Request rather than mutating this one, so getters may expose
     * shared maps.
     */
    interface Request {
        String getEndpoint();
        Map<String, Object> getQueryParams();
        Map<String, String> getHeaders();
        Map<String, Object> getFormFields();
        HttpMethod getMethod();
    }

	/* Executes the request and returns response string. */
    Object execute(Request request, Continuation<? super String> continuation);

    /**
     * Returning the same request is allowed when nothing needs to change, as the logging
     * interceptor does.
     */
    interface Interceptor {
        Request intercept(Request req);
    }

    // Supplies a token string
    interface TokenProvider {
        String getToken();
    }
}
