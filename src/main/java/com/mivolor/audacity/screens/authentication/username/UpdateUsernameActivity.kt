/*
 * Hosts the username step of account setup. Construction resolves a navigator and builds an
 * UpdateUsernameStep from the store, the posting query, shop and library components, a moderation
 * repository over the profile service, storage, the global scope and the dispatcher. onCreate
 * inflates the layout, registers the step's callbacks, titles the toolbar and initializes
 * UpdateUsernameView. That initialize call comes back through onInputReset and resets the step.
 * Afterwards, text from the view goes to the step and legal-link requests go to the navigator.
 */
package com.mivolor.audacity.screens.authentication.username

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R
import app.di.AppComponent
import app.common.moderation.CommonModerationRepository
import app.api.moderation.PlatformResolver
import app.auth.username.OnboardingStep
import app.auth.username.UpdateUsernameStep
import app.navigation.Navigator
import app.auth.username.ui.UsernameCloseAction
import app.auth.username.ui.UsernameDismissAction
import app.auth.username.ui.UsernameStateBinder
import app.keyboard.KeyboardController
import w1.u.t

class UpdateUsernameActivity : AppCompatActivity(), UpdateUsernameView.Interactor {

    lateinit var viewModel: OnboardingStep
    lateinit var navigator: Navigator

    init {
        // The cast throws ClassCastException unless the application's injector is an AppComponent,
        // and it runs during construction.
        val module = MyApplication.getInstance().dependencyInjector as AppComponent
        navigator = module.navigationModule.provideNavigator().also {
            t.y(it, "Cannot return null from a non-@Nullable @Provides method")
        }
        viewModel = with(module.utilsModule) {
            UpdateUsernameStep(
                    reduxModule.store,
                    reduxModule.postingQuery(),
                    repositoryModule.createShopComponent(),
                    repositoryModule.createLibraryComponent(),
                    CommonModerationRepository(repositoryModule.apiModule.profileService.value as PlatformResolver),
                    utilsModule.storage,
                    appModule.globalScope,
                    appModule.dispatcher)
        }.also {
            t.y(it, "Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * The KeyboardController is created on first access to value.
     */
    @JvmField val dismissDialog: Lazy<KeyboardController> = lazy { KeyboardController(this) }

    /**
     * The lookup by R.id.toolbar only works after setContentView, so the toolbar must not be read
     * earlier; its left button gets a UsernameCloseAction bound to this activity.
     */
    private val toolbar: RukkazToolbar by lazy { findViewById<RukkazToolbar>(R.id.toolbar).apply {
        t.N0(this, R.layout.skin_audacity_toolbar_back_button)
        setLeftButtonAction(UsernameCloseAction(this@UpdateUsernameActivity))
    }}

    /**
     * Like the toolbar, this lookup depends on the content view already being set; first access
     * also makes this activity the view's interactor.
     */
    @JvmField val usernameView = lazy {
        findViewById<UpdateUsernameView>(R.id.update_username_view).apply {
            interactor = this@UpdateUsernameActivity
            t.N0(this, R.layout.audacity_update_username_skin)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_username)

        // Callbacks are registered before the view is initialized, because initialize calls
        // onInputReset, which resets the step.
        viewModel.apply {
            setResultCallback(UsernameStateBinder(this@UpdateUsernameActivity))
            setValidationCallback(UsernameDismissAction(this@UpdateUsernameActivity))
        }

        toolbar.apply {
            setTitleText(getString(R.string.create_account_username_toolbar_title))
        }
        // Reading value first finds the view and sets the interactor, so the onInputReset fired by
        // initialize reaches this activity.
        usernameView.value.initialize()
    }

    override fun onDestroy() {
        // The step is stopped before super.onDestroy runs.
        viewModel.stop()
        super.onDestroy()
    }

    override fun openTermsOfService() {
        navigator.openTermsOfService(this)
    }

    override fun onUsernameChanged(input: String) {
        viewModel.submit(input)
    }

    override fun onInputReset() {
        viewModel.reset()
    }

    override fun openPrivacyPolicy() {
        navigator.openPrivacyPolicy(this)
    }

    /**
     * UpdateUsernameView calls this on every text change, passing an empty string when the text is
     * null.
     */
    override fun onSubmitUsername(text: String) {
        viewModel.submitText(text)
    }
}
