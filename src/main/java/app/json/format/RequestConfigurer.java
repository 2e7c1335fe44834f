/*
 * Fills a ktor HttpRequestBuilder from a Request. It joins the connection's domain and the request
 * endpoint into the URL, adds query parameters and headers whose values are not null, and sends
 * non-empty form fields as a body labeled application/json. Each instance is invoked with the
 * builder as its receiver, and the request fields are read at call time.
 */
package app.json.format;

import e.a.a.b.e.network.HttpClient.Request;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.URLParserKt;
import io.ktor.http.content.TextContent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestConfigurer extends Lambda implements Function1 {
  public final KtorConnection api;
  public final Request request;

  @Override
  public Object invoke(Object receiver) {
    HttpRequestBuilder builder = (HttpRequestBuilder) receiver;
    Intrinsics.checkNotNullParameter(builder, "$receiver");
    String basePath = this.api.getEnvironment().getDomain();
    int length = basePath.length();
    CharSequence segment;
    CharSequence base;
    // Scans back from the last character for the first one that is not '/', which drops trailing
    // slashes: "a/b//" becomes "a/b", and an empty or all-slash domain becomes empty.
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
    // Skips the endpoint's leading slashes; an empty or all-slash endpoint leaves the segment
    // empty, so the URL ends in "/".
    for (int index = 0; index < endpointLength; index++) {
      if ((endpoint.charAt(index) == '/' ? 1 : 0) == 0) {
        segment = endpoint.subSequence(index, endpoint.length());
        break;
      }
    }
    // Exactly one slash joins the parts: "a/b" and "//c" give "a/b/c".
    String joinedUrl = String.join("/", normalizedBase, segment.toString());
    Intrinsics.checkNotNullParameter(builder, "$this$url");
    Intrinsics.checkNotNullParameter(joinedUrl, "urlString");
    URLParserKt.takeFrom(builder.getUrl(), joinedUrl);
    for (Map.Entry<String, Object> entry : this.request.getQueryParams().entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      Intrinsics.checkNotNullParameter(builder, "$this$parameter");
      Intrinsics.checkNotNullParameter(key, "key");
      // Null values are skipped instead of being sent as text, and other values are sent through
      // toString().
      if (value != null) {
        builder.getUrl().getParameters().append(key, value.toString());
      }
    }
    for (Map.Entry<String, String> entry : this.request.getHeaders().entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      Intrinsics.checkNotNullParameter(builder, "$this$header");
      Intrinsics.checkNotNullParameter(key, "key");
      if (value != null) {
        builder.getHeaders().append(key, value.toString());
      }
    }
    // The body is set only when there are form fields, so requests without them leave the
    // builder's body untouched.
    if (!this.request.getFormFields().isEmpty()) {
      String body = new MapEncoder().encodeMap(this.request.getFormFields());
      ContentType contentType = ContentType.Application.INSTANCE.getJson();
      builder.setBody(new TextContent(body, contentType, null));
    }
    return Unit.INSTANCE;
  }

  public RequestConfigurer(KtorConnection api, Request request) {
    super(1);
    this.api = api;
    this.request = request;
  }
}
