package e.a.a.b.e.network

/**
 * Interface to facilitate http request/response
 */
interface HttpClient {

    enum class HttpMethod { GET, POST, PUT, DELETE }

    /**
     * Interceptors return a new Request rather than mutating this one, so getters may expose
     * shared maps. Queries, headers and form fields are empty unless a request gives them.
     */
    interface Request {
        val endpoint: String
        /**
         * Defaults to an empty map, so a request that sends no query parameters need not override
         * it.
         */
        val queryParams: Map<String, Any?> get() = emptyMap()
        val headers: Map<String, String> get() = emptyMap()
        val formFields: Map<String, Any?> get() = emptyMap()
        /**
         * No default here, so every request must name its method.
         */
        val method: HttpMethod
    }

    /* Executes the request and returns response string. */
    suspend fun execute(request: Request): String

    /**
     * Returning the same request is allowed when nothing needs to change, as the logging
     * interceptor does.
     */
    fun interface Interceptor {
        fun intercept(req: Request): Request
    }

    // Supplies the base URL that request endpoints are joined to
    interface TokenProvider {
        /**
         * Every request's endpoint is relative to this value, so it must be the full base.
         */
        val domain: String
    }
}
