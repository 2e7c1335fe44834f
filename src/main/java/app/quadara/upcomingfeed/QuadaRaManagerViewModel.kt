/*
 * Fetches two per-user lookups keyed by GamerIdType and delivers each through its own
 * result-or-error callback. fetchAll reads squad data from SquadApi, and clearAll reads stored
 * names from SettingsRepository. Both launch on the given scope with uiContext and first resolve
 * the current user id from the query. A callback is invoked only if it is set when the work
 * finishes, and stop clears both, so results that arrive after stop are dropped.
 */
package app.quadara.upcomingfeed

import app.common.keyvaluestore.SettingsRepository
import app.common.notifications.permissions.SquadApi
import app.notification.types.GamerIdType
import e.a.a.b.a.g.filters.PostingUserQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class QuadaRaManagerViewModel(
    private val query: PostingUserQuery,
    private val keyValueStoreRepository: SettingsRepository,
    private val permissionsRepository: SquadApi,
    private val scope: CoroutineScope,
    private val uiContext: CoroutineContext
) : BulkFetcher {
    /**
     * Invoked with either a name map or the failure, never both. While it is null, results are
     * discarded.
     */
    private var usernamesCallback: ((Map<GamerIdType, String>?, Throwable?) -> Unit)? = null
    private var permissionsCallback: ((Map<GamerIdType, Boolean>?, Throwable?) -> Unit)? = null

    override fun setEnabledCallback(callback: (Map<GamerIdType, Boolean>?, Throwable?) -> Unit) {
        permissionsCallback = callback
    }

    override fun setValueCallback(callback: (Map<GamerIdType, String>?, Throwable?) -> Unit) {
        usernamesCallback = callback
    }

    override fun fetchAll() {
        scope.launch(uiContext) {
            val userId = query.getCurrentUserIdOrEmpty()

            try {
                val permissions = permissionsRepository.getSquad(userId)

                // Exactly two entries are produced: RobloxID takes isFollowed and MinecraftID
                // takes isActive. Other GamerIdType values never appear in this map.
                val result = mapOf(
                    Pair(GamerIdType.RobloxID, permissions.isFollowed),
                    Pair(GamerIdType.MinecraftID, permissions.isActive)
                )

                permissionsCallback?.invoke(result, null)
            } catch (e: Throwable) {
                permissionsCallback?.invoke(null, e)
            }
        }
    }

    override fun clearAll() {
        scope.launch(uiContext) {
            val userId = query.getCurrentUserIdOrEmpty()

            try {
                val stringMap = keyValueStoreRepository.getSettings(userId)
                // Stored user names are keyed by the game type's name
                val settingsMap = GamerIdType.values().mapNotNull {
                    stringMap[it.toString()]?.let { userName ->
                        Pair(it, userName)
                    }
                }.toMap()

                usernamesCallback?.invoke(settingsMap, null)
            } catch (e: Throwable) {
                usernamesCallback?.invoke(null, e)
            }
        }
    }

    override fun stop() {
        usernamesCallback = null
        permissionsCallback = null
    }
}
