/*
 * Shows the account settings screen from a SettingsViewState and forwards each tap to a
 * SettingsInteractor. Child views are looked up by id the first time they are used and then kept.
 * bind fills in the text and sets the click and touch listeners again on every call. Each row is a
 * transparent overlay whose touch listener passes the pressed state on to that row's label and
 * chevron. The notifications panel gets its state from bindNotifications rather than bind, and it
 * is given the same interactor.
 */
package com.mivolor.audacity.screens.settings

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.state.NotificationToggleViewState
import app.ui.state.SettingsViewState
import app.ui.util.Bindable
import com.mivolor.audacity.screens.settings.subviews.SettingsNotificationsView
import com.mivolor.audacity.views.text.RichTextView
import com.evnofen.video.app.R
import com.mivolor.audacity.views.extensions.inflate
import com.mivolor.audacity.views.image.loadImage

class SettingsView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), Bindable<SettingsViewState> {

    /**
     * Each lookup runs on first access and the result is kept. A missing id makes the non-null
     * cast throw at that first access, so these properties must not be read before the children
     * are attached.
     */
    private val usernameTextView by lazy {
        findViewById(R.id.username_text_view) as RichTextView
    }
    private val bioHolderView by lazy {
        findViewById(R.id.edit_bio_container) as View
    }
    private val bioDescriptionTextView by lazy {
        findViewById(R.id.bio_description_text_view) as RichTextView
    }
    private val bioCharacterCountTextView by lazy {
        findViewById(R.id.bio_character_count_text_view) as RichTextView
    }
    private val bioEditButton by lazy {
        findViewById(R.id.bio_edit_button) as RichTextView
    }
    private val profileImageView by lazy {
        findViewById(R.id.profile_image_image_view) as AppCompatImageView
    }
    private val profileImageTextView by lazy {
        findViewById(R.id.profile_image_text_view) as RichTextView
    }
    private val profileImageChevron by lazy {
        findViewById(R.id.profile_image_chevron) as ImageView
    }
    private val profileImageOverlay by lazy {
        findViewById(R.id.profile_image_overlay) as View
    }
    /**
     * The nullable casts let these rows be absent from the layout. bind reaches them only through
     * safe calls, and onOverlayTouch drops null entries.
     */
    private val editUsernameTextView by lazy {
        findViewById(R.id.edit_username_text_view) as RichTextView?
    }
    private val editUsernameChevron by lazy {
        findViewById(R.id.edit_username_chevron) as View?
    }
    private val editUsernameOverlay by lazy {
        findViewById(R.id.edit_username_overlay) as View
    }
    private val editPasswordTextView by lazy {
        findViewById(R.id.edit_password_text_view) as RichTextView?
    }
    private val editPasswordChevron by lazy {
        findViewById(R.id.edit_password_chevron) as View
    }
    private val editPasswordOverlay by lazy {
        findViewById(R.id.edit_password_overlay) as View
    }
    private val editPasswordDivider by lazy {
        findViewById(R.id.edit_password_divider) as View?
    }
    private val editEmailTextView by lazy {
        findViewById(R.id.edit_email_text_view) as RichTextView?
    }
    private val editEmailChevron by lazy {
        findViewById(R.id.edit_email_chevron) as View
    }
    private val editEmailOverlay by lazy {
        findViewById(R.id.edit_email_overlay) as View
    }
    private val editGameUsernamesTextView by lazy {
        findViewById(R.id.edit_game_usernames_text_view) as RichTextView
    }
    private val editGameUsernamesChevron by lazy {
        findViewById(R.id.edit_game_usernames_chevron) as View
    }
    private val editGameUsernamesOverlay by lazy {
        findViewById(R.id.edit_game_usernames_overlay) as View
    }
    private val privacyButton by lazy {
        findViewById(R.id.settings_privacy_button) as RichTextView
    }
    /**
     * The panel's layout is inflated inside the lazy initializer, so it happens once, on whichever
     * first access comes first. That can be the interactor setter as well as bind.
     */
    private val notificationsPanel by lazy {
        val view = findViewById(R.id.notifications_panel) as SettingsNotificationsView
        view.inflate(R.layout.view_settings_notifications)
        view
    }
    private val notificationsDivider by lazy {
        findViewById(R.id.notifications_divider) as View
    }
    private val tosTextView by lazy {
        findViewById(R.id.terms_of_service_text_view) as TextView
    }
    private val tosChevron by lazy {
        findViewById(R.id.terms_of_service_chevron_image_view) as View
    }
    private val tosOverlay by lazy {
        findViewById(R.id.terms_of_service_overlay) as View
    }
    private val privacyPolicyTextView by lazy {
        findViewById(R.id.privacy_policy_text_view) as TextView
    }
    private val privacyPolicyChevron by lazy {
        findViewById(R.id.privacy_policy_chevron_image_view) as View
    }
    private val privacyPolicyOverlay by lazy {
        findViewById(R.id.privacy_policy_overlay) as View
    }
    private val getHelpTextView by lazy {
        findViewById(R.id.get_help_text_view) as TextView
    }
    private val getHelpChevron by lazy {
        findViewById(R.id.get_help_chevron_image_view) as View
    }
    private val getHelpOverlay by lazy {
        findViewById(R.id.get_help_overlay) as View
    }
    private val houseRulesTextView by lazy {
        findViewById(R.id.house_rules_text_view) as TextView
    }
    private val houseRulesChevron by lazy {
        findViewById(R.id.house_rules_chevron_image_view) as View
    }
    private val houseRulesOverlay by lazy {
        findViewById(R.id.house_rules_overlay) as View
    }
    private val userIdTextView by lazy {
        findViewById(R.id.user_id_text_view) as RichTextView
    }
    private val switchAccountButton by lazy {
        findViewById(R.id.switch_account_button) as Button
    }
    private val appVersionTextView by lazy {
        findViewById(R.id.app_version_text_view) as RichTextView
    }

    /**
     * Sets the interactor for handling actions; it is also passed on to the notifications panel.
     *
     * @see SettingsInteractor
     */
    var interactor: SettingsInteractor? = null
        set(value) {
            field = value
            // Reading notificationsPanel here forces its lookup and inflation, so assigning the
            // interactor needs the children to exist just as bind does.
            notificationsPanel.interactor = value
        }

    init {
        // Only in layout preview does the view inflate skin_settings into itself. At runtime it
        // inflates nothing here, so the ids looked up above must already be among its children.
        if (this.isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.skin_settings, this, true)
        }
    }

    /**
     * Every call replaces all listeners, so the lambdas capture the latest viewState values, such
     * as userId and hasEmail. The interactor is read when an event fires, not when bind runs,
     * so a null interactor simply drops the event.
     */
    override fun bind(viewState: SettingsViewState) {
        usernameTextView.setText(viewState.username)
        appVersionTextView.setText(viewState.versionText)

        // sets user id
        userIdTextView.setText(viewState.userId)
        // The lambda captures the userId from this viewState, so a tap reports the value from the
        // most recent bind.
        userIdTextView.setOnClickListener { interactor?.onUserIdClick(viewState.userId) }

        // bio container
        bioDescriptionTextView.setText(viewState.bio)
        bioDescriptionTextView.setTextColor(viewState.bioColor)
        bioCharacterCountTextView.setText(viewState.bioCharsLeft)

        // The edit button and the whole bio container both lead to onBioEditClick, so a tap
        // anywhere on the bio area opens the editor.
        bioEditButton.setOnClickListener { interactor?.onBioEditClick() }
        bioHolderView.setOnClickListener { interactor?.onBioEditClick() }

        // sets image
        val themeUrl = viewState.state.selectedAvatar()?.name ?: viewState.state.selectedAvatar()?.icon?.thumbnailUrl
        profileImageView.loadImage(themeUrl?.let { Uri.parse(it) })
        // The image itself and its overlay both call onProfileImageClick.
        profileImageView.setOnClickListener { interactor?.onProfileImageClick() }

        // sets profile image
        profileImageOverlay.setOnClickListener { interactor?.onProfileImageClick() }
        // onOverlayTouch returns false, so the overlay's normal touch handling still runs and the
        // click listener above still fires after the pressed-state change.
        profileImageOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(profileImageTextView, profileImageChevron))
        }

        // sets tos
        tosOverlay.setOnClickListener { interactor?.onTosClick() }
        tosOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(tosTextView, tosChevron))
        }

        // sets privacy
        privacyPolicyOverlay.setOnClickListener { interactor?.onPrivacyPolicyClick() }
        privacyPolicyOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(privacyPolicyTextView, privacyPolicyChevron))
        }

        // sets help
        getHelpOverlay.setOnClickListener { interactor?.onGetHelpClick() }
        getHelpOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(getHelpTextView, getHelpChevron))
        }

        // sets house rules
        houseRulesOverlay.setOnClickListener { interactor?.onHouseRulesClick() }
        houseRulesOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(houseRulesTextView, houseRulesChevron))
        }

        // sets switch account button
        switchAccountButton.setOnClickListener { interactor?.setSwitchAccountEnabled(viewState.hasEmail) }

        // sets usernames
        editUsernameOverlay.visibility = viewState.emailVisibility
        editUsernameOverlay.setOnClickListener { interactor?.onEditUsernameClick() }
        editUsernameOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(editUsernameTextView, editUsernameChevron))
        }
        editUsernameTextView?.visibility = viewState.emailVisibility
        editUsernameChevron?.visibility = viewState.emailVisibility
        // sets password
        editPasswordOverlay.setOnClickListener { interactor?.onEditPasswordClick() }
        editPasswordOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(editPasswordTextView, editPasswordChevron))
        }
        // Only the divider follows emailEditVisibility. The password overlay, label and chevron
        // keep whatever visibility they had.
        editPasswordDivider?.visibility = viewState.emailEditVisibility
        editPasswordTextView?.setText(viewState.passwordLabel)

        // sets notifications
        notificationsPanel.visibility = viewState.pushVisibility
        notificationsDivider.visibility = viewState.pushVisibility

        // sets email
        editEmailTextView?.setText(viewState.emailLabel)
        editEmailOverlay.setOnClickListener { interactor?.onEditEmailClick() }
        editEmailOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(editEmailTextView, editEmailChevron))
        }

        // The game usernames row uses the same overlay pattern. It has no visibility setting, so
        // it stays as the layout defines it.
        editGameUsernamesOverlay.setOnClickListener { interactor?.onEditGameUsernamesClick() }
        editGameUsernamesOverlay.setOnTouchListener { it, event ->
            onOverlayTouch(event, listOf(editGameUsernamesTextView, editGameUsernamesChevron))
        }

        // sets privacy button
        privacyButton.setOnClickListener { interactor?.onPrivacyPolicyClick() }
    }

    /**
     * Null entries are dropped before the pressed state is set on each remaining view.
     */
    fun setViewsPressed(views: List<View?>, pressed: Boolean) {
        views.filterNotNull().forEach { it.isPressed = pressed }
    }

    /**
     * ACTION_DOWN marks the views pressed and ACTION_UP clears them. Other actions, such as
     * ACTION_MOVE, leave them unchanged. Returning false leaves the event unconsumed for the
     * overlay.
     */
    private fun onOverlayTouch(event: MotionEvent, views: List<View?>): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            setViewsPressed(views, true)
        } else if (event.action == MotionEvent.ACTION_UP) {
            setViewsPressed(views, false)
        }
        return false
    }

    /**
     * It extends ToggleInteractor so one object can serve both this view and the notifications
     * panel it is passed on to.
     */
    interface SettingsInteractor : SettingsNotificationsView.ToggleInteractor {
        fun onUserIdClick(userId: String)

        fun onBioEditClick()
        fun onProfileImageClick()
        fun onEditUsernameClick()
        fun onEditPasswordClick()
        fun onEditEmailClick()
        fun onTosClick()
        fun onPrivacyPolicyClick()
        fun onGetHelpClick()
        fun onEditGameUsernamesClick()
        fun onHouseRulesClick()
        /**
         * Invoked from the switch account button with the hasEmail value of the latest bind.
         */
        fun setSwitchAccountEnabled(enabled: Boolean)
    }

    /**
     * Notification toggle state is bound on its own, separately from bind. Calling this before
     * bind still works because it triggers the panel's lazy lookup and inflation.
     */
    fun bindNotifications(viewState: NotificationToggleViewState) {
        notificationsPanel.bind(viewState)
    }
}
