/*
 * Wraps a request with a different header map. Method, endpoint, query parameters and form fields
 * are copied from the given request at construction, and the getters return those stored
 * references.
 */
package e.a.a.b.e.interceptors;

import java.util.Map;

import e.a.a.b.e.network.HttpClient;

public final class HeaderedRequest implements HttpClient.Request {
	public final Map<String, String> headers;
	public final HttpClient.HttpMethod method;
	public final String endpoint;
	public final Map<String, Object> queryParams;
	public final Map<String, Object> formFields;

	@Override
	public final Map<String, Object> getFormFields() {
		return this.formFields;
	}

	@Override
	public final Map<String, Object> getQueryParams() {
		return this.queryParams;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	@Override
	public final String getEndpoint() {
		return this.endpoint;
	}

	@Override
	public HttpClient.HttpMethod getMethod() {
		return this.method;
	}

	/**
	 * The headers map is stored without copying. HeaderInterceptor passes a freshly built map, so
	 * the original request's headers stay unchanged.
	 */
	public HeaderedRequest(HttpClient.Request request, Map headers) {
		this.method = request.getMethod();
		this.endpoint = request.getEndpoint();
		this.queryParams = request.getQueryParams();
		this.formFields = request.getFormFields();
		this.headers = headers;
	}
}
