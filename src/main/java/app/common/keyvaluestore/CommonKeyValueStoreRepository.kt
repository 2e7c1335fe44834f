/*
 * Saves and reads a user's settings as key/value pairs through three injected API clients.
 * updateSettings first posts the pair with an environment and a scope, and falls back to a plain
 * update only when the post fails with one exact SessionException message. getSettings returns the
 * attributes map from a lookup by user id.
 */
package app.common.keyvaluestore

import app.api.keyvalue.UserApi
import app.api.keyvalue.UserPreferenceApi
import app.api.keyvalue.UserValueApi
import app.auth.session.error.SessionException

class CommonKeyValueStoreRepository(
  private val getKeyValueStoreApi: UserApi,
  private val postKeyValuePairApi: UserPreferenceApi,
  private val putKeyValuePairApi: UserValueApi,
) : SettingsRepository {
  override suspend fun updateSettings(
    userId: String,
    key: String,
    value: String,
    permission: String,
    isUserDiagnosticAndUsageOptedIn: Boolean,
  ) {
    val environment = "public"
    // An opt-in overrides the given permission: opted in with permission "x" sends scope
    // "collectNonPersonalData", otherwise "x".
    val scope = if (isUserDiagnosticAndUsageOptedIn) {
      "collectNonPersonalData"
    } else {
      permission
    }
    // Sent as the form's scope ("public") and permission.
    val userPreferenceInput = UserPreferenceApi.Input(userId, key, value, environment, scope)
    try {
      postKeyValuePairApi.fetch(input = userPreferenceInput)
    } catch (ex: SessionException) {
      // The pair already exists under another scope or permission, so update it instead.
      if (ex.errorMessage == "Value already exists with different scope and/or permission") {
        putKeyValuePairApi.fetch(
          input = UserValueApi.Input(userId, key, value),
        )
      } else {
        // Any other message propagates unchanged, so the caller sees the original failure.
        throw ex
      }
    }
  }

  override suspend fun getSettings(userId: String): Map<String, String> {
    return getKeyValueStoreApi.fetch(UserApi.Input(userId)).attributes
  }
}
