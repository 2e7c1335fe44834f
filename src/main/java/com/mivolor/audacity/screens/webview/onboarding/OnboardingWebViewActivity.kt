/*
 * Hosts an onboarding page in a bridged WebView and links it to the categories presenter, where
 * each message from the page calls next(). Edit or delete actions and the toolbar's right button
 * close the screen. Dependencies come from the application component at construction. The
 * presenter is started in onCreate and stopped in onDestroy. Back presses are ignored, so leaving
 * goes through closeScreen.
 */
package com.mivolor.audacity.screens.webview.onboarding

import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import app.categories.presenter.CategoriesContract
import app.navigation.Navigator
import app.util.jsbridge.JsBridge
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R
import shared.ui.UiUtils

class OnboardingWebViewActivity: AppCompatActivity(), JsBridge.JsBridgeListener, CategoriesContract.CategoriesListener {

    private val urlLazy by lazy { intent.getStringExtra("url")!! }
    private val titleLazy by lazy { intent.getStringExtra("title")!! }

    private val rightButton: ImageButton by lazy {
        findViewById(R.id.toolbar_right_button)
    }

    private val toolbar by lazy {
        findViewById<RukkazToolbar>(R.id.toolbar).apply {
            UiUtils.inflateToolbarLayout(this, R.layout.skin_audacity_toolbar_forward_button_web_view)
            setTitleText(titleLazy)
        }
    }

    private val webView: WebViewWithBridge by lazy { findViewById(R.id.webView) }

    lateinit var navigator: Navigator

    lateinit var viewModel: CategoriesContract

    /**
     * Runs at construction, before onCreate, so navigator and viewModel are set when onCreate uses
     * them. It needs the application instance to exist by then.
     */
    init {
        val appComponent = MyApplication.getInstance().appComponent
        navigator = appComponent.navigator
        viewModel = appComponent.categoriesPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_webview)
        setSupportActionBar(toolbar)

        viewModel.setListener(this)
        viewModel.start()

        webView.loadUrl(urlLazy)
        webView.setBridgeDelegate(this)
        rightButton.setOnClickListener { closeScreen() }
    }

    override fun onDestroy() {
        viewModel.stop()
        super.onDestroy()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() { }

    override fun onEditAction() {
        closeScreen()
    }

    override fun onDeleteAction() {
        closeScreen()
    }

    /**
     * The payload is ignored, and any message just advances the presenter.
     */
    override fun onMessage(eventData: String) {
        viewModel.next()
    }

    fun closeScreen() {
        // Destruction is posted to run later on the WebView's thread, while navigating back
        // happens at once. A failure there is only logged.
        webView.post {
            try {
                webView.destroy()
            } catch (e: Exception) {
                Log.d(TAG, e.message.toString())
            }
        }
        UiUtils.navigateBack(navigator, this)
    }

    companion object {
        private val TAG = OnboardingWebViewActivity::class.java.canonicalName
    }
}
