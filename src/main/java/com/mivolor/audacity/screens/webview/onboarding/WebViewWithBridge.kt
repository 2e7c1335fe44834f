/*
 * A WebView that turns on JavaScript and DOM storage, opens zoomed out with a wide viewport, and
 * exposes one JsBridge to page scripts. setBridgeDelegate routes the bridge's callbacks to a
 * listener.
 */
package com.mivolor.audacity.screens.webview.onboarding

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.WebView
import app.util.jsbridge.JsBridge

class WebViewWithBridge(ctx: Context, attrs: AttributeSet?) : WebView(ctx, attrs) {

    private val bridge by lazy { JsBridge() }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        setInitialScale(1)
        settings.useWideViewPort = true
        // Page scripts reach the bridge under this name.
        addJavascriptInterface(
            bridge,
            "StudioBridge",
        )
        // Web contents debugging is turned on only in debuggable builds. The setting applies to
        // every WebView in the process.
        if (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    fun setBridgeDelegate(delegate: JsBridge.JsBridgeListener) {
        bridge.listener = delegate
    }
}
