package com.mivolor.audacity.screens.play

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import app.android.client.core.data.repository.comments.CommentRepository
import app.android.client.core.data.repository.comments.CommentRepositoryImpl
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent.CommentNavigationAction
import app.api.stickers.GetStickerPackApi
import app.api.stickers.GetStickerPacksApi2
import app.comments.Reporter
import app.comments.api.DeleteCommentUseCase
import app.comments.api.FeedItemUseCase
import app.comments.api.FeedPageUseCase
import app.comments.api.ReplyCommentUseCase
import app.device.util.Clock
import app.di.AppServices
import app.di.DependencyGraph
import app.di.InteractorModule
import app.di.ServiceLocator
import app.featureflags.FeatureDecision
import app.feed.tracking.FeedTracker
import app.model.User
import app.model.UserProfile
import app.navigation.Navigator
import app.ui.dialog.DialogFactory
import app.ui.feed.QuadaRaItem
import app.ui.popover.DeleteMenuItem
import app.ui.popover.PopoverMenu
import app.ui.popover.ReportMenuItem
import app.ui.state.FeedItemViewState
import app.ui.state.UserViewState
import com.mivolor.audacity.views.toolbars.UserToolbar
import app.quadara.upcomingfeed.EventSink as QuadaRaRegisterViewModel
import app.feed.subscription.FeedLoader
import app.sticker.StickerKeyboardSelectionAction
import com.mivolor.audacity.screens.play.input.CommentInputView
import com.mivolor.audacity.screens.stickerkeyboard.StickerKeyboardView

/** The device module of the post-comment view model: the app services, whose clock it takes. */
val InteractorModule.deviceModule: AppServices get() = utilsModule
/**
 * The clock is the storage object itself, so storage must implement Clock or this cast fails.
 */
fun AppServices.deviceInfo(): Clock = storage

/** The comments repository over the four comment services of the service locator. */
fun DependencyGraph.repository(): CommentRepository = CommentRepositoryImpl(
    apiModule.linkService.value as FeedPageUseCase,
    apiModule.commentService.value as ReplyCommentUseCase,
    apiModule.reportService.value as DeleteCommentUseCase,
    apiModule.scheduleService.value as FeedItemUseCase
)

/** The sticker services of the service locator. */
val DependencyGraph.repositories: ServiceLocator get() = apiModule
/**
 * Reading .value creates the service on first access; a service of another type throws
 * ClassCastException at that point.
 */
val ServiceLocator.stickerPacksRepository: GetStickerPacksApi2 get() = stickerPacksService.value as GetStickerPacksApi2
val ServiceLocator.stickersRepository: GetStickerPackApi get() = dataService.value as GetStickerPackApi

/**
 * Stickers count as enabled exactly when the sticker keyboard flag is on.
 */
fun FeatureDecision.isStickersEnabled(): Boolean = isStickersKeyboardEnabled()

/** Screen start: the play area viewed event for the item and its channel. */
fun FeedTracker.start(feedItemId: String, channelId: String) = trackFeedItemLiked(feedItemId, channelId)
/** Resets and fetches the channel's playlist around the item. */
fun FeedTracker.reload(feedItemId: String, channelId: String) = trackPostingUserShown(feedItemId, channelId)
/**
 * Only the names change: feed id, item id and action go through in the same order.
 */
fun FeedTracker.trackCommentNavigation(feedId: String, feedItemId: String, action: CommentNavigationAction) =
    trackFeedNavigation(feedId, feedItemId, action)

/** Called once a comment has been posted. */
fun Reporter.observe(callback: () -> Unit) = setOnDone(callback)

val User.userProfile: UserProfile? get() = profile
val FeedItemViewState.userViewState: UserViewState? get() = author
val UserViewState.headerUri: Uri? get() = avatarUri
fun UserToolbar.bindViewState(viewState: UserViewState) = bind(viewState)
/**
 * The game-with-me post's own id, not the id of its feed item.
 */
val QuadaRaItem.quadaRaId: String get() = quadaRa.id
/**
 * The feed item is identified by the post id of the wrapped game-with-me post.
 */
val QuadaRaItem.feedItemId: String get() = quadaRa.postId

// Menu items and dialogs with the play screen's argument names; the other arguments take their
// defaults through the mask bits.
fun DeleteMenuItem(onClick: () -> Unit) = DeleteMenuItem(0, 0, onClick, 3)
/**
 * Mask 3 sets bits 0 and 1, so the two leading zeros take their defaults and only onClick is
 * given.
 */
fun ReportMenuItem(onClick: () -> Unit) = ReportMenuItem(0, 0, onClick, 3)
/**
 * Mask 14 sets bits 1, 2 and 3, so every argument after context takes its default.
 */
fun PopoverMenu(context: Context) = PopoverMenu(context, null, null, null, 14)

/**
 * Only the title, message, yes text and yes action are given; the mask fills in the other
 * arguments.
 */
fun createTwoButtonDialog(context: Context, titleResourceId: Int, message: Int, yesButtonTextResourceId: Int, onYesButtonClick: () -> Unit): Dialog =
    DialogFactory.createTwoButtonDialog(DialogFactory.instance, context, titleResourceId, null, message, null,
        yesButtonTextResourceId, null, onYesButtonClick, 0, null, null, null, null, 0, 0, null, false, 130900)

// Navigation under the play screen's names.
fun Navigator.openPlay(context: Context, feedItemId: String, channelId: String, username: String?, profileImageUri: Uri?, alert: Boolean) =
    openDeepLink(context, feedItemId, channelId, null, username, profileImageUri, alert)
/**
 * Opens the player by user id, with a back button and without a username.
 */
fun Navigator.openChannel(context: Context, userId: String, fromComment: Boolean = false) =
    openPlayerWithTitle(context, userId, null, true)
fun Navigator.openProfile(context: Context, userId: String?, username: String?, backButton: Boolean) =
    openPlayerWithTitle(context, userId, username, backButton)
fun Navigator.openHashtag(context: Context, hashtag: String) = openPlaylist(context, hashtag)
fun Navigator.openQuadaRa(context: Context, backButton: Boolean) = openSubscription(context, backButton)
/**
 * onParent and onPassed keep their order when passed to the retry dialog.
 */
fun Navigator.showAgeGate(context: Context, onParent: () -> Unit, onPassed: () -> Unit) = showRetryDialog(context, onParent, onPassed)
fun Navigator.openParentZone(context: Context) = openGameLobby(context)

/**
 * Lets Java-style callers set the interactor property through a setter call.
 */
fun CommentInputView.setInteractor(interactor: CommentInputView.Interactor) { this.interactor = interactor }
fun StickerKeyboardView.setInteractor(listener: StickerKeyboardView.StickerSelectionListener) { interactor = listener }
/** Binds each sticker packs state to the keyboard. */
fun FeedLoader.observe(action: StickerKeyboardSelectionAction) = observe { action.invoke(it) }

// The banner logs take the screen's username, which is null until the intent or the loaded item
// gives one; the log then carries an empty name.
fun QuadaRaRegisterViewModel.logSubmit(screen: String, channelId: String, username: String?, feedItemId: String, gwmId: String) =
    logSubmit(screen, channelId, username.orEmpty(), feedItemId, gwmId)
fun QuadaRaRegisterViewModel.logAction(screen: String, channelId: String, username: String?, feedItemId: String, gwmId: String) =
    logAction(screen, channelId, username.orEmpty(), feedItemId, gwmId)
fun QuadaRaRegisterViewModel.logToggle(gwmId: String, wasRegistered: Boolean, channelId: String, username: String?, feedItemId: String) =
    logToggle(gwmId, wasRegistered, channelId, username.orEmpty(), feedItemId)
