/*
 * Logs in or signs up through injected APIs and stores each returned Identity in the cached
 * preference, so fetchSubmissionStatus can return it later while the validator accepts its token.
 */
package app.repository.session

import app.auth.TokenValidator
import app.auth.session.error.LoginApi
import app.auth.session.error.SignUpApi
import app.model.Identity
import e.a.a.b.d.prefs.cached.CachedDataPreference
import app.prefs.longs.LongPreferenceEntry

class CommonSessionRepository(
    private val signUpApi: SignUpApi,
    private val loginApi: LoginApi,
    private val loggedUserCache: CachedDataPreference,
    private val sessionCountCache: LongPreferenceEntry,
    private val validator: TokenValidator
) : SubmissionApi {

    override suspend fun submitForm(username: String, password: String): Identity {
        val loggedUser = loginApi(LoginApi.Input(username, password))
        // Runs only after login returns, so a thrown failure leaves the earlier cached identity in
        // place.
        loggedUserCache.set(loggedUser)
        return loggedUser
    }

    override suspend fun submitFormWithExtra(
        username: String,
        password: String,
        extra: String
    ): Identity {
        return signUpApi(SignUpApi.Input(username, password, extra)).also { identity ->
            loggedUserCache.set(identity)
        }
    }

    override suspend fun fetchSubmissionStatus(): Identity? {
        // Null when nothing is cached or the token fails validation; a rejected identity stays
        // cached.
        return loggedUserCache.get()?.takeIf(validator::isTokenValid)
    }

    override fun clearDrafts() {
        // Clears only the session count; the cached identity is kept.
        sessionCountCache.clear()
    }


}
