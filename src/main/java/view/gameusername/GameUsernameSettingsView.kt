package view.gameusername

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.state.CredentialsViewState
import com.evnofen.video.app.R
import com.mivolor.audacity.views.text.HighlightableTextView
import com.mivolor.audacity.views.textinput.DelayedEditText

/**
 * The settings form for the Roblox and Minecraft usernames: a toolbar with back and dismiss, one
 * input per game, a legal text with the terms and privacy links, and submit. The layout is
 * inflated into it before setInteractor.
 */
class GameUsernameSettingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var interactor: Interactor? = null

    /**
     * Each view is looked up on first use, so the layout must be inflated before any of these is
     * read.
     */
    private val backButton by lazy { findViewById<ImageButton>(R.id.dialog_fullscreen_toolbar_back_button) }
    private val dismissButton by lazy { findViewById<ImageButton>(R.id.dialog_fullscreen_toolbar_dismiss_button) }
    private val titleView by lazy { findViewById<TextView>(R.id.dialog_fullscreen_toolbar_title) }
    private val robloxInput by lazy { findViewById<DelayedEditText>(R.id.roblox_username_input) }
    private val minecraftInput by lazy { findViewById<DelayedEditText>(R.id.minecraft_username_input) }
    private val errorView by lazy { findViewById<TextView>(R.id.game_usernames_error) }
    private val legalView by lazy { findViewById<HighlightableTextView>(R.id.game_username_legal) }
    private val submitButton by lazy { findViewById<Button>(R.id.game_username_action_button) }

    /** Wires every control to the interactor. */
    fun setInteractor(interactor: Interactor) {
        // Stored for the toolbar buttons, which read it when tapped; the other listeners below
        // capture the argument directly.
        this.interactor = interactor
        titleView.setText(R.string.onboarding_add_game_usernames_dialog_title)
        // These listeners are assigned, not added, so calling this again rewires them to the new
        // interactor.
        robloxInput.onTextChanged = { interactor.onRobloxChanged(robloxInput.text.toString()) }
        minecraftInput.onTextChanged = { interactor.onMinecraftChanged(minecraftInput.text.toString()) }
        val tos = context.getString(R.string.update_username_tos_link)
        val privacy = context.getString(R.string.update_username_privacy_policy_link)
        // The link texts are formatted into the sentence, so the same strings can be found again
        // for highlighting.
        legalView.text = context.getString(R.string.update_username_legal, tos, privacy)
        // Escaped so that characters in the translated link text are matched literally, not as
        // regex syntax.
        legalView.highlight(Regex(Regex.escape(tos))) { interactor.onTosClicked() }
        legalView.highlight(Regex(Regex.escape(privacy))) { interactor.onPrivacyClicked() }
        // The title shows or hides the legal text.
        titleView.setOnClickListener { interactor.onLegalToggled(legalView.visibility == View.VISIBLE) }
        submitButton.setOnClickListener {
            interactor.onSubmit(robloxInput.text.toString(), minecraftInput.text.toString())
        }
    }

    fun bindToolbar(backButtonEnabled: Boolean, dismissButtonEnabled: Boolean) {
        backButton.visibility = if (backButtonEnabled) View.VISIBLE else View.GONE
        dismissButton.visibility = if (dismissButtonEnabled) View.VISIBLE else View.GONE
        // The interactor is read when tapped, so these buttons work even if bindToolbar runs
        // before setInteractor.
        backButton.setOnClickListener { interactor?.onBackClicked() }
        dismissButton.setOnClickListener { interactor?.onDismissClicked() }
    }

    /**
     * Both usernames' inputs, errors and whether submit is possible. An input the user is typing
     * in keeps its text; the others show the stored username (the Roblox one is the primary).
     */
    fun render(viewState: CredentialsViewState) {
        showText(robloxInput, viewState.primaryUsername)
        showText(minecraftInput, viewState.secondaryUsername)
        errorView.visibility = viewState.errorVisibility
        // One message per line; each entry is a string resource id resolved here.
        errorView.text = viewState.errorMessages.joinToString("\n") { context.getString(it) }
        submitButton.isEnabled = viewState.isSubmitEnabled
    }

    private fun showText(input: DelayedEditText, text: String) {
        // A focused input is skipped, so a render while the user types does not overwrite their
        // text or cursor; unchanged text is not set again.
        if (!input.hasFocus() && input.text.toString() != text) input.setText(text)
    }

    /** The Roblox username was saved. */
    fun onRobloxUsernameValidated() {
        // Locks the saved username; nothing in this class enables the input again.
        robloxInput.isEnabled = false
    }

    /** The Minecraft username was saved. */
    fun onMinecraftUsernameValidated() {
        minecraftInput.isEnabled = false
    }

    interface Interactor {
        fun onLegalToggled(checked: Boolean)
        fun onSubmit(robloxUsername: String, minecraftUsername: String)
        fun onRobloxChanged(robloxInput: String)
        fun onMinecraftChanged(minecraftInput: String)
        fun onTosClicked()
        fun onPrivacyClicked()
        fun onBackClicked()
        fun onDismissClicked()
    }
}
