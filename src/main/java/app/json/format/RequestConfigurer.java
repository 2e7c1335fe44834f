package app.json.format;

import h.a.c.e_2;

import e.a.a.b.e.network.Request;

import java.util.Map;

import w.Unit;
import w.v.h_2;
import w.z.c.Intrinsics;
import w.z.c.l;

/**
 * Fills a request builder with the joined URL, query parameters, headers and an optional form
 * body.
 */
public final class RequestConfigurer extends l implements w.z.b.l {
  public final KtorConnection api;
  public final Request request;

  @Override
  public Object l(Object receiver) {
    h.a.a.n.d builder = (h.a.a.n.d) receiver;
    Intrinsics.e(builder, "$receiver");
    String basePath = this.api.environment.getBaseUrl();
    int length = basePath.length();
    CharSequence segment;
    CharSequence base;
    while (true) {
      length--;
      segment = "";
      if (length < 0) {
        base = "";
        break;
      }
      if ((basePath.charAt(length) == '/' ? 1 : 0) == 0) {
        base = basePath.subSequence(0, length + 1);
        break;
      }
    }
    String normalizedBase = base.toString();
    KtorConnection api = this.api;
    String endpoint = this.request.getEndpoint();
    if (api == null) {
      throw null;
    }
    int endpointLength = endpoint.length();
    // Skips leading slashes of the endpoint, so "/users" becomes "users". An endpoint made only of
    // slashes leaves the segment empty.
    for (int index = 0; index < endpointLength; index++) {
      if ((endpoint.charAt(index) == '/' ? 1 : 0) == 0) {
        segment = endpoint.subSequence(index, endpoint.length());
        break;
      }
    }
    String joinedUrl = h_2.v(h.a.a.p.c.k2(new String[]{normalizedBase, segment.toString()}), "/", null, null, 0, null, null, 62);
    Intrinsics.e(builder, "$this$url");
    Intrinsics.e(joinedUrl, "urlString");
    h.a.a.p.c.I3(builder.a, joinedUrl);
    for (Map.Entry<String, Object> entry : this.request.getQueryParams().entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      Intrinsics.e(builder, "$this$parameter");
      Intrinsics.e(key, "key");
      // Entries whose value is null are dropped rather than sent as the text "null".
      if (value != null) {
        builder.a.g.a(key, value.toString());
      }
    }
    for (Map.Entry<String, String> entry : this.request.getHeaders().entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      Intrinsics.e(builder, "$this$header");
      Intrinsics.e(key, "key");
      if (value != null) {
        builder.c_3.a(key, value.toString());
      }
    }
    // A body is attached only when there are form fields; otherwise the request has no body.
    if (!this.request.getFormFields().isEmpty()) {
      String body = new MapEncoder().encodeMap(this.request.getFormFields());
      e_2.a typeInfo = ((e_2.a) null).c;
      e_2 contentType = ((e_2.a) null).a;
      builder.c(new h.a.c.l0.b(body, contentType, null, 4));
    }
    return Unit.a;
  }

  public RequestConfigurer(KtorConnection api, Request request) {
    super(1);
    this.api = api;
    this.request = request;
  }
}
