/*
 * Hosts an avatar chooser view and forwards its clicks to a view model built from the
 * application's dependency component. The view model is created in the init block during
 * construction. In onCreate it is given a state handler and a done action, then started, and
 * onDestroy stops it, so its lifetime matches the activity's. An OK result for request 456 closes
 * the activity with OK as well.
 */
package com.mivolor.audacity.screens.authentication.avatar

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import app.di.AppComponent
import app.authentication.avatar.CommonChooseAvatarViewModel as ChooseAvatarViewModel
import app.authentication.avatar.EmailFlow
import app.avatar.choose.AvatarSelectionHandler
import app.avatar.choose.ChooseAvatarView
import app.avatar.choose.CloseActivityAction
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import w1.u.t

/**
 * Activity where the user picks a new avatar
 */
class EditAvatarActivity : AppCompatActivity(), ChooseAvatarView.ChooseAvatarInteractor {

    /**
     * Built on the first read of value, which setContentView in onCreate triggers; it makes this
     * activity its interactor, so its clicks arrive at the override methods below.
     */
    @JvmField val avatarView: Lazy<ChooseAvatarView> = lazy {
        ChooseAvatarView(this, null, 0).apply {
            setInteractor(this@EditAvatarActivity)
            t.N0(this, R.layout.skin_audacity_new_avatars)
        }
    }

    lateinit var viewModel: EmailFlow

    /**
     * Runs during construction, before onCreate, so viewModel is set before any lifecycle
     * callback; the cast fails with ClassCastException if the injector is not an AppComponent.
     */
    init {
        // Dependencies are resolved from the application component
        viewModel = (MyApplication.getInstance().dependencyInjector as AppComponent)
            .let {
                t.y(it.navigationModule.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method")
                it.utilsModule
                    .let { utilsModule ->
                        val reduxModule = utilsModule.reduxModule
                        val appModule = utilsModule.appModule

                        ChooseAvatarViewModel(
                            reduxModule.reduxStore,
                            reduxModule.createStateProvider(),
                            utilsModule.repositoryModule.createShopComponent(),
                            utilsModule.utilsModule.storage,
                            appModule.dispatcher,
                            appModule.globalScope
                        ).also { created ->
                            t.y(created, "Cannot return null from a non-@Nullable @Provides method")
                        }
                    }
            }
    }

    /**
     * On create function
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(avatarView.value)

        viewModel.setOnState(AvatarSelectionHandler(this))
        viewModel.setOnDone(CloseActivityAction(this))

        viewModel.start()
        viewModel.goBack()
    }

    /**
     * On destroy function
     */
    override fun onDestroy() {
        viewModel.stop()
        super.onDestroy()
    }

    /**
     * Pressed OK
     */
    override fun onOkClicked() {
        viewModel.resend()
    }

    /**
     * Select a given Avatar
     * @param id id of the chosen avatar
     */
    override fun onAvatarSelected(id: String) {
        viewModel.submitEmail(id)
    }

    /**
     * Pressed back button
     */
    override fun onBackClicked() {
        // No result is set here, so a caller waiting for one receives RESULT_CANCELED.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        if (requestCode == 456) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }
}
