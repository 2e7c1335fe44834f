/*
 * Fetches the feature flags for one platform string with a GET to /featureFlags and decodes the
 * reply into the flag model. The platform is the only query parameter.
 */
package app.api.featureflags

import app.featureflags.features.CommonFeature.BackingModel as FeatureFlags
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class FeatureFlagsApi(
        private val connection: HttpClient,
        private val parser: ResponseDecoder<out FeatureFlags>
) : KeyedApi<FeatureFlags> {

    override suspend fun fetch(platform: String): FeatureFlags {
        val response = connection.execute(Request(platform))
        return parser.decode(response)
    }

    data class Request(private val platform: String) : HttpClient.Request {

        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.GET

        /**
         * This map is built once, when the Request is constructed. The other properties return a
         * new empty map on each read.
         */
        override val queryParams: Map<String, Any> = mapOf("platform" to platform)

        override val endpoint: String = "/featureFlags"

        override val headers: Map<String, String>
            get() = emptyMap()

        override val formFields: Map<String, Any>
            get() = emptyMap()
    }
}
