package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;

import app.feed.state.FeedsStateId;
import app.notification.types.QuadaRaAlertType;
import app.notification.types.GamerIdType;

import kotlin.Unit;

/**
 * A single entry point for screens, dialogs and inline views, so callers depend on this interface
 * rather than on concrete activities.
 */
public interface Navigator {

    /**
     * The callbacks are passed as lambdas that are run when the user acts on the dialog.
     */
    void showConfirmDialog(Context context, kotlin.jvm.functions.Function0<Unit> onConfirm);

    void showChoiceDialog(Context context, kotlin.jvm.functions.Function0<Unit> onAccept, kotlin.jvm.functions.Function0<Unit> onReject);

    void openAbout(Context context);

    void openAccount(Context context);

    void openProfileTab(Context context, String profileId);

    void setBannerVisible(Context context, boolean visible);

    void shareMedia(Activity activity, String text, String subject, Uri uri, boolean share, boolean allowServerStorage, String staticUrl);

    /**
     * The target is passed through unchanged from the notification and may be null.
     */
    void openAlerts(Context context, String target);

    void openCoins(Context context);

    /**
     * Every text argument may be null, because callers forward optional notification and alert
     * fields directly.
     */
    void showInterruptDialog(Context context, InterruptDialogActivity.DialogMode mode, String title, String body, String buttonTitle, QuadaRaAlertType gameType, String targetId, String imageUrl, String gameLabel);

    void openDetails(Context context, String id, String title);

    void openCommunity(Context context);

    /**
     * The isPush flag lets the screen tell a launch from a push notification apart from in-app
     * navigation.
     */
    void openVideoPlayer(Context context, boolean isPush, boolean carousel);

    void openCreateVideo(Context context);

    void openGameLobby(Context context);

    void openLeaderboard(Context context);

    void openMainScreen(Context context);

    void openInbox(Context context);

    void openVideoById(Context context, Integer videoId, String title);

    void openProfile(Context context, String profileId, String referrer, boolean fromPush);

    /**
     * The inline methods draw into the given container instead of starting a new screen.
     */
    void showInlineBanner(ViewGroup container, String text, String buttonText, boolean showCancel);

    void openFeed(Context context, GamerIdType gamerIdType, String gamerId, boolean editable);

    void showLoginPrompt(Context context, kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function0<Unit> onError);

    void showInlineError(ViewGroup container, String text);

    void openCameraFlow(Activity activity, boolean isAvatar);

    void openStore(Context context, String packageName);

    void showInlineHint(ViewGroup container, String text);

    /**
     * Takes an Activity rather than a Context, presumably because it needs a running screen, as
     * shareMedia and openCameraFlow do.
     */
    void openGame(Activity activity, boolean fromPush, boolean withSound, boolean fullscreen);

    void showRetryDialog(Context context, kotlin.jvm.functions.Function0<Unit> onRetry, kotlin.jvm.functions.Function0<Unit> onError);

    void showInlineProgress(ViewGroup container, boolean visible);

    void openUrl(Context context, String url);

    void openVideo(Context context, String title, String videoId, String subtitle, String description, Uri thumbnail, boolean autoplay);

    void openNotifications(Context context);

    void showRewardDialog(Context context, kotlin.jvm.functions.Function0<Unit> onClose, kotlin.jvm.functions.Function0<Unit> onError);

    void openLanguage(Context context);

    void openSettings(Context context);

    void openAnnouncement(Context context, FeedsStateId stateId);

    void openSubscription(Context context, boolean expired);

    void openChannel(Context context, String channelId);

    void openHome(Context context);

    void showPermissionDialog(Context context, kotlin.jvm.functions.Function0<Unit> onCancel);

    void openHelp(Context context);

    void showInlineText(ViewGroup container, String text);

    void openSearch(Context context, boolean isProfile);
}
