package com.mivolor.audacity.screens.popups

import android.net.Uri
import android.os.Bundle
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import app.interrupt.InterruptDataHandler
import app.interrupt.InterruptDialogCloser
import app.interrupt.InterruptDialogLauncher
import app.interrupt.InterruptUpdateHandler
import app.interrupt.InterruptUserHandler
import app.quadara.upcomingfeed.BulkFetcher
import app.client.core.data.features.viewmodels.interrupt.InterruptAlertViewModel
import app.client.core.data.features.viewmodels.interrupt.InterruptAlertViewModelImpl
import app.feed.reporting.ContentTracker
import e.a.a.b.a.g.filters.PostingUserQuery
import app.notification.types.QuadaRaAlertType
import app.notification.types.GamerIdType
import app.navigation.Navigator
import app.ui.dialog.DialogFactory
import unnamed.InterruptDialogFinisher
import unnamed.InterruptDialogButton
import app.ui.dialog.createOneButtonDialog
import app.ui.dialog.createTwoButtonDialog
import androidx.appcompat.app.AppCompatActivity

class InterruptDialogActivity : AppCompatActivity() {

    private val alertType: String? by lazy { intent.getStringExtra("interrupt_alert_type") }
    private val channelId: String? by lazy { intent.getStringExtra("channel_id") }
    private val modalTitle: String? by lazy { intent.getStringExtra("modal_title") }
    private val modalBody: String? by lazy { intent.getStringExtra("modal_body") }
    private val actionButtonTitle: String? by lazy { intent.getStringExtra("action_button_title") }
    /**
     * An unknown name becomes null rather than an exception. The later map lookups then use a null
     * key.
     */
    private val gameType: GamerIdType? by lazy { intent.getStringExtra("game_type")?.let { runCatching { GamerIdType.valueOf(it) }.getOrNull() } }
    private val handler: QuadaRaAlertType? by lazy { intent.getStringExtra("handler")?.let { runCatching { QuadaRaAlertType.valueOf(it) }.getOrNull() } }
    private val profileImageUrl: Uri? by lazy { intent.getStringExtra("profile_image_url")?.let { Uri.parse(it) } }

    var dialogMode: DialogMode = DialogMode.ChannelMessage
    lateinit var quadaRaManagerViewModel: BulkFetcher
    lateinit var interruptAlertViewModel: InterruptAlertViewModel
    var parentConsents: Map<GamerIdType?, Boolean>? = null
    var playerNames: Map<GamerIdType?, String>? = null
    lateinit var navigationCoordinator: Navigator
    lateinit var query: PostingUserQuery
    var profileImageUri: Uri? = null
    lateinit var userViewModel: ContentTracker

    // region Initialisation

    init {
        // This runs at construction, before onCreate. Dependencies come from the application
        // instance, so it must already exist when the activity is created.
        val props = MyApplication.getInstance().props
        quadaRaManagerViewModel = props.utilsModule.provideFollowUseCase()
        interruptAlertViewModel = InterruptAlertViewModelImpl(props.utilsModule.interruptModule.alertStore)
        navigationCoordinator = props.navigationModule.provideNavigator()
        query = props.reduxModule.providePostingUserQuery()
        userViewModel = props.utilsModule.provideAccountUseCase()
    }

    // endregion Initialisation

    // region Lifecycle hooks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.screen_interrupt_dialog)
        window?.setBackgroundDrawableResource(R.color.transparent)

        // A missing or unrecognised alert type leaves the default ChannelMessage mode.
        this.alertType?.let {
            this.dialogMode = DialogMode.fromString(it) ?: DialogMode.ChannelMessage
        }

        profileImageUrl?.let { profileImageUri = it }

        userViewModel.observe(InterruptUserHandler(this))
        quadaRaManagerViewModel.setValueCallback(InterruptDataHandler(this))
        quadaRaManagerViewModel.setEnabledCallback(InterruptUpdateHandler(this))

        // Without a channel id nothing is shown or tracked here. If there is no image URL, only
        // trackClick is called and the dialog is not shown at this point.
        channelId?.let { channelId ->
            if (profileImageUrl == null) {
                userViewModel.trackClick(channelId)
            } else {
                showDialog()
            }
        }
    }

    // endregion Lifecycle hooks

    fun showDialog() {
        // The when yields the dialog that .show() is called on. The REQUEST and DISABLED_BY_USER
        // branch returns early so that no dialog is shown; it refetches instead.
        when (this.dialogMode) {
            DialogMode.SquadBadgeUnlock -> {
                // The alert store is cleared before the badge dialog is built.
                interruptAlertViewModel.clear()
                DialogFactory.instance.createTwoButtonDialog(
                    activity = this,
                    titleId = R.string.dialog_squad_badge_unlocked_labels_title,
                    subId = R.string.dialog_squad_badge_unlocked_labels_body,
                    actionTitleId = R.string.dialog_squad_badge_unlocked_buttons_confirm,
                    actionListener = InterruptDialogButton(0, this),
                    cancelTitleId = R.string.ok,
                    cancelListener = InterruptDialogButton(1, this),
                    badgeImageUrl = this.profileImageUri
                )
            }
            DialogMode.ChannelMessage -> {
                when (handler) {
                    QuadaRaAlertType.REQUEST, QuadaRaAlertType.DISABLED_BY_USER -> {
                        quadaRaManagerViewModel.clearAll()
                        quadaRaManagerViewModel.fetchAll()
                        return
                    }
                    else -> DialogFactory.instance.createOneButtonDialog(
                        activity = this,
                        title = modalTitle,
                        sub = modalBody,
                        actionTitle = actionButtonTitle,
                        cancelListener = { finish() },
                        badgeImageUrl = this.profileImageUri,
                    )
                }
            }
        }.show()
    }

    companion object {
        @JvmStatic
        fun getChannelIdOf(activity: InterruptDialogActivity) = activity.channelId

        @JvmStatic
        fun updateDialog(activity: InterruptDialogActivity) {
            activity.run {
                // Returning null from run skips ?.show(). No dialog appears until both maps are
                // set and the action title, handler, title and channel id are all present.
                if (parentConsents == null || playerNames == null) return@run null
                val sureAction = actionButtonTitle ?: return@run null
                val sureHandler = handler ?: return@run null
                val sureModalTitle = modalTitle ?: return@run null
                val channelId = channelId ?: return@run null

                // gameType may be null, and the maps are keyed by nullable type, so a null key is
                // looked up as is.
                val hasPlayerName = playerNames!!.containsKey(gameType)
                // This is null when there is no consent entry for the type. A null matches neither
                // of the first two branches, so it reaches the two-button dialog.
                val isParentEnabled = parentConsents!![gameType]
                // A missing current post counts as not premium.
                val isPremium = query.getCurrentPost()?.verifiedBadge ?: false

                // The action is only used by the two-button dialog in the else branch. REQUEST and
                // DISABLED_BY_USER open the launcher; every other handler closes.
                val action: () -> Any? = when (sureHandler) {
                    QuadaRaAlertType.REQUEST, QuadaRaAlertType.DISABLED_BY_USER -> {
                        InterruptDialogLauncher(this, isPremium, isParentEnabled, gameType, channelId)
                    }
                    else -> InterruptDialogCloser(this)
                }

                when {
                    // Branch order matters. Enabled consent shows "all set" only when a player
                    // name also exists. Enabled consent without a name falls through to the
                    // two-button dialog.
                    hasPlayerName && isParentEnabled == true ->
                        DialogFactory.instance.createOneButtonDialog(
                            activity = this,
                            titleId = R.string.dialog_game_with_me_all_set_title,
                            subId = R.string.dialog_game_with_me_all_set_message,
                            actionTitleId = R.string.ok,
                            actionListener = InterruptDialogFinisher(0, this),
                            cancelListener = InterruptDialogFinisher(1, this),
                            badgeImageUrl = this.profileImageUri
                        )
                    // Disabled consent shows the parent-disabled dialog whether or not a player
                    // name exists.
                    isParentEnabled == false ->
                        DialogFactory.instance.createOneButtonDialog(
                            activity = this,
                            titleId = R.string.dialog_game_with_me_parent_disabled_title,
                            subId = R.string.dialog_game_with_me_parent_disabled_message,
                            actionTitleId = R.string.ok,
                            actionListener = InterruptDialogFinisher(2, this),
                            cancelListener = InterruptDialogFinisher(3, this),
                            badgeImageUrl = this.profileImageUri
                        )
                    else ->
                        DialogFactory.instance.createTwoButtonDialog(
                            activity = this,
                            title = sureModalTitle,
                            sub = this.modalBody,
                            actionTitle = sureAction,
                            actionListener = action,
                            cancelTitleId = R.string.cancel,
                            cancelListener = InterruptDialogFinisher(4, this),
                            delayListener = InterruptDialogFinisher(5, this),
                            badgeImageUrl = this.profileImageUri
                        )
                }
            }?.show()
        }
    }
}
