/*
 * Reads a user id, a username and a back-button flag from the launching intent, then passes them
 * to the navigator with the layout's fragment holder so the navigator can fill this screen.
 */
package com.mivolor.audacity.screens.profile

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.navigation.Navigator
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R

class ProfileActivity : AppCompatActivity() {

    private val userId: String? by lazy { intent.getStringExtra("user_id") }
    private val username: String? by lazy { intent.getStringExtra("username") }
    private val backButton: Boolean by lazy { intent.getBooleanExtra("back_button", false) }
    /**
     * The lookup runs on first access, so the first access must come after setContentView in
     * onCreate.
     */
    private val fragmentHolder: FrameLayout by lazy { findViewById(R.id.fragment_holder) }

    private val navigation: Navigator = (MyApplication.getInstance().dependencyInjector as AppComponent).navigationModule.provideNavigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_profile)
        navigation.showInlineBanner(fragmentHolder, userId, username, backButton)
    }
}
