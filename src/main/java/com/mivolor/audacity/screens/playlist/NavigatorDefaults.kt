package com.mivolor.audacity.screens.playlist

import android.content.Context
import app.navigation.Navigator

/** Kotlin defaults for Navigator's Java methods: no username when opening the player by id. */
fun Navigator.openPlayerWithTitle(context: Context, userId: String?, showBackButton: Boolean) =
    openPlayerWithTitle(context, userId, null, showBackButton)

/** Opens a feed item of a channel with no comment, username, profile image or alert. */
fun Navigator.openDeepLink(context: Context, feedItemId: String, channelId: String) =
    openDeepLink(context, feedItemId, channelId, null, null, null, false)
