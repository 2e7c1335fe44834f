/*
 * Declares every screen, dialog and inline message the app can open, as abstract methods an
 * implementation supplies, plus default methods that give extra names to those destinations. The
 * defaults hold no state. Each one forwards to one abstract method or to another default,
 * sometimes fixing or dropping arguments, so a change to the target method changes every name that
 * reaches it. The alert middleware and the notification router call showInterruptDialog directly.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.mivolor.audacity.screens.popups.DialogMode;

import app.feed.state.FeedsStateId;
import app.notification.types.QuadaRaAlertType;
import app.notification.types.GamerIdType;

import kotlin.Unit;

public interface Navigator {

    void showConfirmDialog(Context context, kotlin.jvm.functions.Function0<Unit> onConfirm);

    void showChoiceDialog(Context context, kotlin.jvm.functions.Function0<Unit> onAccept, kotlin.jvm.functions.Function0<Unit> onReject);

    void openAbout(Context context);

    void openAccount(Context context);

    void openCommunity(Context context, String userId);

    void setBannerVisible(ViewGroup container, boolean backButton);

    void shareMedia(Activity activity, String text, String subject, Uri uri, boolean share, boolean allowServerStorage, String staticUrl);

    void openAlerts(Context context, String target);

    void openCoins(Context context);

    /**
     * Arguments are positional strings; the alert middleware passes a null imageUrl, while
     * notification routing passes its modal image URL and game label.
     */
    void showInterruptDialog(Context context, DialogMode mode, String title, String body, String buttonTitle, QuadaRaAlertType gameType, String targetId, String imageUrl, String gameLabel);

    void openGameInvitation(Context context, String feedItemId, String channelId);

    /**
     * clearTask starts the screen as a new task and hides its back button; hideBackButton hides it
     * without clearing.
     */
    void openQuavoLin(Context context, boolean clearTask, boolean hideBackButton);

    void openCreateVideo(Context context);

    void openGameLobby(Context context);

    void openChangePassword(Context context);

    void openMainScreen(Context context);

    void openInbox(Context context);

    void openVideoById(Context context, Integer videoId, String title);

    void openPlayerWithTitle(Context context, String userId, String username, boolean backButton);

    void showInlineBanner(ViewGroup container, String text, String buttonText, boolean showCancel);

    void openFeed(Context context, GamerIdType gamerIdType, String gamerId, boolean editable);

    void showLoginPrompt(Context context, kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function0<Unit> onError);

    void showInlineError(ViewGroup container, String text);

    void openCameraFlow(Activity activity, boolean isAvatar);

    void openStore(Context context, String anchor);

    void showInlineHint(ViewGroup container, String text);

    void openGameScreen(Activity activity, boolean isAdult, boolean backButton, boolean dismissButton);

    void showRetryDialog(Context context, kotlin.jvm.functions.Function0<Unit> onRetry, kotlin.jvm.functions.Function0<Unit> onError);

    void openSoundSettings(Context context, boolean clearTask);

    void openUrl(Context context, String anchor);

    void openDeepLink(Context context, String feedItemId, String channelId, String commentId, String username, Uri profileImage, boolean alert);

    void openNotifications(Context context);

    void showRewardDialog(Context context, kotlin.jvm.functions.Function0<Unit> onClose, kotlin.jvm.functions.Function0<Unit> onError);

    void openLanguage(Context context);

    void openSettings(Context context);

    void openAnnouncement(Context context, FeedsStateId stateId);

    void openSubscription(Context context, boolean expired);

    void openPlaylist(Context context, String searchTerm);

    void openHome(Context context);

    void showPermissionDialog(Context context, kotlin.jvm.functions.Function0<Unit> onCancel);

    void showParentDisabledNotificationsDialog(Context context);

    void openEditAvatar(Context context);

    void showInlineText(ViewGroup container, String text);

    void openFollowUsers(Context context, boolean clearTask);

    // Named steps of the onboarding flow (Carousel, FollowGames, FollowUsers, QuavoLin, Complete) and
    // the legal pages, expressed through the screens above.
    default void openOnboardingQuavoLin(Context context, boolean clearTask) {
        // With hideBackButton false, the back button is hidden only when clearTask is true.
        openQuavoLin(context, clearTask, false);
    }

    default void openProfileFromIntro(Context context) {
        openVideoById(context, null, null);
    }

    default void navigateFromInitial(Context context, boolean clearTask) {
        // clearTask is ignored, and context is cast to Activity, so a non-Activity context throws
        // ClassCastException.
        openCameraFlow((Activity) context, false);
    }

    default void navigateFromFollowGames(Context context, boolean clearTask) {
        openFollowUsers(context, clearTask);
    }

    default void navigateFromFollowUsers(Context context) {
        // Unlike the onboarding variant, this never starts a new task.
        openQuavoLin(context, false, false);
    }

    default void openTermsOfService(Context context) {
        // Terms of service go through openUrl; goToTermsOfServiceActivity and the one-argument
        // showConfirmDialog both end here.
        openUrl(context, "");
    }

    default void goToTermsOfServiceActivity(Context context) {
        openTermsOfService(context);
    }

    /**
     * This one-argument overload opens the terms of service; the two-argument showConfirmDialog is
     * the abstract confirm dialog, and Java picks between them by argument count.
     */
    default void showConfirmDialog(Context context) {
        openTermsOfService(context);
    }

    default void openPrivacyPolicy(Context context) {
        // Privacy goes through openStore; goToPrivacyPolicyActivity, openPrivacy and the
        // one-argument showPermissionDialog all end here.
        openStore(context, "");
    }

    default void goToPrivacyPolicyActivity(Context context) {
        openPrivacyPolicy(context);
    }

    default void openPrivacy(Context context) {
        openPrivacyPolicy(context);
    }

    /**
     * Unlike the abstract overload that takes onCancel, this one forwards to the privacy policy.
     */
    default void showPermissionDialog(Context context) {
        openPrivacyPolicy(context);
    }

    default void openProfileImageEditor(Context context) {
        openEditAvatar(context);
    }

    default void openAddEmail(Context context) {
        // Adding an email goes to openNotifications.
        openNotifications(context);
    }

    default void showShareDialog(Activity activity, String userId, String username, Uri profileImage, boolean backButton, boolean dismissButton) {
        // Arguments shift roles: userId becomes the shared text, username the subject, backButton
        // the share flag and dismissButton allowServerStorage, with no static URL.
        shareMedia(activity, userId, username, profileImage, backButton, dismissButton, null);
    }

    // The names the tabs, profile and settings code use for the destinations above.
    /** Profile editing happens in the settings screen. */
    default void openEditProfile(Context context) {
        openCoins(context);
    }

    default void openFrom(Activity activity) {
        // Passes clearTask false and hideBackButton true, so the back button is hidden without
        // starting a new task.
        openQuavoLin(activity, false, true);
    }

    /** The help page. */
    default void openSupport(Context context) {
        openAbout(context);
    }

    default void openHelp(Context context, String anchor) {
        // The anchor is dropped, so every help anchor lands on the same openAbout screen.
        openAbout(context);
    }

    /** Leaves the account for the sign-in screen. */
    default void signOut(Activity activity) {
        // Makes the same openCameraFlow call as navigateFromInitial; nothing here clears account
        // data.
        openCameraFlow(activity, false);
    }

    default void openGameUsernames(Activity activity) {
        // Opens the game screen as not adult, with a back button and no dismiss button.
        openGameScreen(activity, false, true, false);
    }
}
