/*
 * Checks, signed in as alice, that each tab button of TabsActivity opens its tab: search by its
 * input appearing, and the alerts, profile and video tabs each by a text they come to show.
 */
package com.mivolor.audacity.screens.tabs

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.evnofen.video.app.R
import host.ScreenTest
import host.Screens.open
import host.Screens.settle
import host.Screens.shows
import host.Screens.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w480dp-h2400dp") // tall enough for every row of the lists
class TabsJobsTest : ScreenTest() {
    /**
     * Waits for the button to exist, since a tab may be built only after the looper runs, then
     * clicks it.
     */
    private fun click(a: Activity, id: Int) {
        assertTrue(settle { a.findViewById<View>(id) != null })
        a.findViewById<View>(id).performClick()
    }

    @Test
    fun eachTabButtonOpensItsTab() {
        signIn("alice")
        // The tabs, each from its button (a profile and its fans: ProfileJobsTest).
        val tabs = open(TabsActivity::class.java)
        click(tabs, R.id.search_tab_button)
        assertTrue(settle { tabs.findViewById<EditText>(R.id.search_input_edit_text) != null })
        click(tabs, R.id.alerts_tab_button)
        assertTrue(shows(tabs, "Alerts"))
        click(tabs, R.id.profile_tab_button)
        // The profile tab shows the name of the signed-in user.
        assertTrue(shows(tabs, "alice"))
        click(tabs, R.id.video_tab_button)
        // The video tab is recognised by a text it comes to show.
        assertTrue(shows(tabs, "quadara"))
    }
}
