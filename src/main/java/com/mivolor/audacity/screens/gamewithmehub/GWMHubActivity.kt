package com.mivolor.audacity.screens.gamewithmehub

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.navigation.Navigator
import com.evnofen.video.app.R
import com.mivolor.audacity.MyApplication

/**
 * The Game-With-Me hub on a screen of its own: the hub fragment in the profile screen's frame.
 */
class GWMHubActivity : AppCompatActivity() {

    /**
     * Resolved at construction, before onCreate, so the application's graph must already exist.
     */
    private val navigator: Navigator = MyApplication.getInstance().dependencyInjector.navigationModule.provideNavigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_profile)
        // findViewById works only after setContentView; a missing back_button extra means no back
        // button.
        navigator.setBannerVisible(findViewById<FrameLayout>(R.id.fragment_holder), intent.getBooleanExtra("back_button", false))
    }
}
