package app.repository.session

import app.auth.TokenValidator
import app.auth.session.error.LoginApi
import app.auth.session.error.SignUpApi
import app.model.Identity
import app.prefs.cached.CachedPreference
import app.prefs.longs.LongPreferenceEntry

class CommonSessionRepository(
    private val signUpApi: SignUpApi,
    private val loginApi: LoginApi,
    private val loggedUserCache: CachedPreference<Identity?>,
    private val sessionCountCache: LongPreferenceEntry,
    private val validator: TokenValidator
) : SubmissionApi {

    override suspend fun login(username: String, password: String): Identity {
        val loggedUser = loginApi(LoginApi.LoginInput(username, password))
        // The cache is written only after the call returns; if login throws, any previously cached
        // identity stays.
        loggedUserCache.set(loggedUser)
        return loggedUser
    }

    override suspend fun create(
        username: String,
        password: String,
        extra: String
    ): Identity {
        return signUpApi(SignUpApi.SignUpInput(username, password, extra)).also { identity ->
            loggedUserCache.set(identity)
        }
    }

    override suspend fun fetchSubmissionStatus(): Identity? {
        // An identity with an invalid token yields null, but it is left in the cache.
        return loggedUserCache.get()?.takeIf(validator::isTokenValid)
    }

    override fun clearDrafts() {
        // Only the session count is cleared; the cached logged user is kept.
        sessionCountCache.clear()
    }


}
