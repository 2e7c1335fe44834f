/*
 * An HttpClient.Request that keeps the method, endpoint, query parameters and form fields read
 * from another request, but takes its headers from a separate map, as AuthHeaderInterceptor
 * supplies.
 */
package app.feed.events.auth;

import e.a.a.b.e.network.HttpClient;

import java.util.Map;

public final class AuthorizedRequest implements HttpClient.Request {

    public final Map<String, String> headers;
    public final HttpClient.HttpMethod method;
    public final String endpoint;
    public final Map<String, Object> queryParams;
    public final Map<String, Object> formFields;

    /**
     * The source request's getters are read once here, so later values they might return are not
     * seen. The headers map is stored exactly as passed.
     */
    public AuthorizedRequest(HttpClient.Request request, Map headers) {
        this.method = request.getMethod();
        this.endpoint = request.getEndpoint();
        this.queryParams = request.getQueryParams();
        this.formFields = request.getFormFields();
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public HttpClient.HttpMethod getMethod() {
        return method;
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public Map<String, Object> getQueryParams() {
        return queryParams;
    }

    @Override
    public Map<String, Object> getFormFields() {
        return formFields;
    }
}
