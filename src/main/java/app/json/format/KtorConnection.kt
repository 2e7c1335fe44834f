package app.json.format

import e.a.a.b.d.f.version.VersionName
import e.a.a.b.e.error.NetworkError
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.Interceptor
import e.a.a.b.e.network.HttpClient.HttpMethod.DELETE
import e.a.a.b.e.network.HttpClient.HttpMethod.POST
import e.a.a.b.e.network.HttpClient.HttpMethod.PUT
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.HttpClient.TokenProvider
import io.ktor.client.features.UserAgent
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import io.ktor.client.HttpClient as KtorHttpClient

class KtorConnection(

    private val context: CoroutineContext,

    val environment: TokenProvider,

    private val interceptors: List<Interceptor>,

    engine: HttpClientEngine? = null,

    private val sessionConfig: VersionName? = null

) : HttpClient {

    private val clientConfigBlock: HttpClientConfig<*>.() -> Unit = {

        // Status codes are checked by connect itself.
        expectSuccess = false

        if (sessionConfig != null) {

            // The version is sent as the User-Agent; without a sessionConfig the engine's own agent
            // stays.
            install(UserAgent, app.json.format.UrlPathSetter(sessionConfig.version) as UserAgent.Config.() -> Unit)

        }
    }

    private val client = if (engine == null) KtorHttpClient(clientConfigBlock) else KtorHttpClient(engine, clientConfigBlock)

    override suspend fun execute(request: Request) = withContext(context) {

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

        // Any status at or above 400 (BadRequest) is thrown as a NetworkError carrying the body text, which may
        // be empty. Lower statuses return the body.
        if (status.value >= HttpStatusCode.BadRequest.value) throw NetworkError(message)

        message
    }


    private fun createRequestBlock(request: Request): HttpRequestBuilder.() -> Unit {

        // URL, query parameters, headers and the form fields as a JSON body.
        return { RequestConfigurer(this@KtorConnection, request).invoke(this) }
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
