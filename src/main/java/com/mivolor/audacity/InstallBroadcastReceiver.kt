/*
 * Receives a broadcast and, if it carries a "referrer" string extra, opens the splash screen on a
 * deep link built from that referrer; without the extra it does nothing.
 */
package com.mivolor.audacity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.mivolor.audacity.screens.splash.SplashActivity
import com.evnofen.video.app.R

class InstallBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val referrer = intent.getStringExtra("referrer")
        referrer?.let {
            val referrerIntent = Intent(context, SplashActivity::class.java)
            // A receiver's context is not an activity, so Android requires a new task to start an
            // activity from here.
            referrerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Opens the splash screen with a deep link whose query is the referrer, '/' replaced by '&'
            val uri = Uri.parse(
                "https://${context.getString(R.string.deep_link_host)}/${context.getString(R.string.deep_link_path)}?${it.replace('/', '&')}"
            )
            referrerIntent.data = uri
            context.startActivity(referrerIntent)
        }
    }
}
