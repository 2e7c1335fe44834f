package com.mivolor.audacity.screens.settings

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.featureflags.FeatureDecision
import app.model.Theme
import app.model.UserProfile
import app.notifications.toggle.ToggleApi
import com.mivolor.audacity.views.extensions.inflate

// The names the settings screen uses for members that exist under other names.

/** The one flag the settings screen reads: whether push notifications are offered. */
internal fun FeatureDecision.isEnabled(): Boolean = isPushNotificationsEnabled()

/** The image the user chose as profile image. */
internal fun UserProfile.selectedAvatar(): Theme? = profileImage

/** Inflates the layout as this group's children. */
internal fun ViewGroup.inflateAndBind(@LayoutRes layoutRes: Int) {
    // The inflated views are attached to this group, and the root view that inflate returns is
    // dropped.
    inflate(layoutRes)
}

/** Resets the toggle and shows the current permission state. */
internal fun ToggleApi.sync() = enable()
