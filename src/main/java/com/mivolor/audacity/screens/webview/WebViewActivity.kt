/*
 * Shows a page in a WebView under a toolbar titled from the intent; the toolbar's left button
 * finishes the activity. Both the url and title extras are required, and a missing one throws when
 * it is first read during onCreate.
 */
package com.mivolor.audacity.screens.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R
import w1.u.t

class WebViewActivity : AppCompatActivity() {

    private val url by lazy { intent.getStringExtra("url")!! }
    private val title by lazy { intent.getStringExtra("title")!! }

    /**
     * A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
     * another app.
     */
    val webView: WebView by lazy {
        findViewById<WebView>(R.id.webView).apply {
            webViewClient = WebViewClient()
        }
    }

    private val toolbar by lazy {
        findViewById<RukkazToolbar>(R.id.toolbar).apply {
            t.N0(this, R.layout.skin_audacity_toolbar_back_button_web_view)
            setTitleText(this@WebViewActivity.title)
            setLeftButtonAction { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_webview)
        // This is the first access to toolbar, so its lookup and setup run after setContentView.
        setSupportActionBar(toolbar)
        webView.loadUrl(url)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
