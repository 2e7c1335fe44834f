/*
 * Shows the subscriber ("Fans") screen for one user. The navigator is resolved when the activity
 * is constructed. In onCreate, after the layout is set, the toolbar is titled and the navigator
 * places content for the "user_id" extra into the fragment holder.
 */
package com.mivolor.audacity.screens.subscribers

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.navigation.Navigator
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R
import w1.u.t

class SubscribersActivity : AppCompatActivity() {

    /**
     * This is lazy and uses findViewById, so it must first be read after setContentView, as
     * onCreate does. Its back button finishes the activity.
     */
    val toolbar by lazy {
        findViewById<RukkazToolbar>(R.id.subscribers_toolbar).apply {
            t.N0(this, R.layout.skin_audacity_toolbar_back_button)
            setLeftButtonAction { finish() }
        }
    }
    /**
     * The `!!` throws on the first read in onCreate if the activity was started without a
     * "user_id" string extra.
     */
    val subscriberId by lazy { intent.getStringExtra("user_id")!! }
    val fragmentHolder: FrameLayout by lazy { findViewById(R.id.fragment_holder) }
    lateinit var navigator: Navigator

    init {
        navigator = (MyApplication.getInstance().dependencyInjector as AppComponent).navigationModule.provideNavigator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_subscribers)

        toolbar.setTitleText("Fans")

        navigator.showInlineError(fragmentHolder, subscriberId)
    }
}
