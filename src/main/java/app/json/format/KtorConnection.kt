package app.json.format

import e.a.a.b.d.f.version.VersionName
import e.a.a.b.e.error.NetworkError
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.Interceptor
import e.a.a.b.e.network.HttpClient.Method.DELETE
import e.a.a.b.e.network.HttpClient.Method.POST
import e.a.a.b.e.network.HttpClient.Method.PUT
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.HttpClient.RequestBody
import e.a.a.b.e.network.HttpClient.TokenProvider
import h.a.a.a.l0
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import e.a.a.b.e.network.HttpClient as KtorHttpClient

class KtorConnection(

    private val context: CoroutineContext,

    private val environment: TokenProvider,

    private val interceptors: List<Interceptor>,

    engine: HttpClientEngine? = null,

    private val sessionConfig: VersionName? = null

) : HttpClient {

    private val clientConfigBlock: HttpClientConfig<*>.() -> Unit = {

        // Status codes are checked by connect itself.
        expectSuccess = false

        if (sessionConfig != null) {

            // Without a sessionConfig, no version plugin is installed and any version placeholder
            // stays in the path.
            install(l0.c, UrlPathSetter(sessionConfig.version))

        }
    }

    private val client = if (engine == null) KtorHttpClient(clientConfigBlock) else KtorHttpClient(engine, clientConfigBlock)

    override suspend fun connect(request: Request) = withContext(context) {

        // Interceptors run in list order, and each one receives the request returned by the
        // previous one. An empty list leaves the request unchanged.
        val request2 = interceptors.fold(request) { out, interceptor ->

            interceptor.intercept(out)
        }

        val statement = try {

            when (request.method) {

                POST -> client.post<HttpStatement>(block = createRequestBlock(request2))
                PUT -> client.put<HttpStatement>(block = createRequestBlock(request2))
                DELETE -> client.delete<HttpStatement>(block = createRequestBlock(request2))
                else -> client.get<HttpStatement>(block = createRequestBlock(request2))
            }

        } catch (error: Throwable) {

            // A failure while the request is being built or prepared is rethrown as a NetworkError
            // with only the original message.
            throw NetworkError(error.message)
        }

        val response = statement.execute()

        val status = response.status

        // An unreadable body counts as empty.
        val message = try {

            response.readBytes().decodeToString()

        } catch (error: Throwable) {

            ""
        }

        // Any status at or above w_3 is thrown as a NetworkError carrying the body text, which may
        // be empty. Lower statuses return the body.
        if (status.value >= HttpStatusCode.w_3.value) throw NetworkError(message)

        message
    }


    private fun createRequestBlock(request: Request): HttpRequestBuilder.() -> Unit {

        return {

            when (val requestBody = request.body) {

                is RequestBody.StringBody -> {

                    // Only a StringBody sets a body. Other kinds of body are sent without content.
                    body = TextContent(requestBody.json, requestBody.contentType)
                }
            }

            url(request.url)

            request.headers.forEach { header(it.key, it.value) }

            // Tokens are applied after the request headers are set, so they can overwrite a header
            // of the same name.
            with(environment) { appliedTokens(request.url) }
        }
    }


    // Puts the API version into the request path.
    private class UrlPathSetter(private val value: String) : (HttpRequestBuilder) -> Unit {

        override fun invoke(scope: HttpRequestBuilder) {

            // The path is matched in percent-encoded form, so the placeholder must appear as the
            // encoded {apiVersion}. Every occurrence is replaced, and a path without it is left as
            // is.
            scope.url.encodedPath = scope.url.encodedPath.replace("%7BapiVersion%7D", value)
        }
    }
}
