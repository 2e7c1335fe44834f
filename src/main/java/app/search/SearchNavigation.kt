package app.search

import android.content.Context
import app.navigation.Navigator

// The destinations the search screen opens, under the names it calls.

/** A user's profile, with a back button. */
fun Navigator.openProfile(context: Context?, userId: String, fromSearch: Boolean = false) =
    openPlayerWithTitle(context, userId, null, true)

/** A found video, played in its channel. */
fun Navigator.openVideo(context: Context?, feedItemId: String, channelId: String) =
    openDeepLink(context, feedItemId, channelId, null, null, null, false)
