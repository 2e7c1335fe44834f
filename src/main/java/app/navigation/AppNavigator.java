/*
 * Maps navigation requests from the Navigator interface onto Android screens. Most methods build
 * an explicit Intent for one activity class, attach string and boolean extras, and start it from
 * the given Context or Activity. Others swap a fragment into a container view or show a dialog
 * built by DialogFactory. The session in userSession fills in the current user's id or profile
 * where a caller leaves them out, and isTablet picks the player activity. The extra keys, such as
 * "user_id" and "back_button", are the only contract with the receiving screens, so a key renamed
 * on one side alone stops the value from arriving.
 */
package app.navigation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivolor.audacity.screens.authentication.avatar.EditAvatarActivity;
import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity;
import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.mivolor.audacity.screens.authentication.password.UpdatePasswordActivity;
import com.mivolor.audacity.screens.authentication.signin.SignInActivity;
import com.mivolor.audacity.screens.authentication.username.UpdateUsernameActivity;
import com.mivolor.audacity.screens.gamewithmehub.GWMHubActivity;
import com.mivolor.audacity.screens.gamewithmehub.quavolin.QuavoLinActivity;
import com.mivolor.audacity.screens.gamewithmehub.gameusername.MinecraftGameUsernameActivity;
import com.mivolor.audacity.screens.gamewithmehub.gameusername.RobloxGameUsernameActivity;
import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailActivity;
import com.mivolor.audacity.screens.onboarding.OnboardingFollowGamesActivity;
import com.mivolor.audacity.screens.onboarding.OnboardingFollowUsersActivity;
import com.mivolor.audacity.screens.onboarding.OnboardingInitialActivity;
import com.mivolor.audacity.screens.play.PlayActivity;
import com.mivolor.audacity.screens.play.PlayActivityTablet;
import com.mivolor.audacity.screens.play.VideoPlayerModalActivity;
import com.mivolor.audacity.screens.playlist.PlaylistActivity;
import com.mivolor.audacity.screens.popups.DialogMode;
import com.mivolor.audacity.screens.popups.InterruptDialogActivity;
import com.mivolor.audacity.screens.profile.ProfileActivity;
import com.mivolor.audacity.screens.settings.SettingsActivity;
import com.mivolor.audacity.screens.settings.bio.UpdateBioActivity;
import com.mivolor.audacity.screens.settings.gameusernamesettings.GameUsernameSettingsActivity;
import com.mivolor.audacity.screens.splash.InitialLoadFailedDialogActivity;
import com.mivolor.audacity.screens.subscribers.SubscribersActivity;
import com.mivolor.audacity.screens.tabs.TabsActivity;
import com.mivolor.audacity.screens.webview.WebViewActivity;
import com.mivolor.audacity.views.image.AvatarImageView;
import com.mivolor.audacity.views.text.HighlightableTextView;
import com.mivolor.audacity.views.text.RichTextView;
import com.evnofen.video.app.R;

import app.alerts.view.AlertsFragment;
import app.feed.ui.ProfileFragment;
import app.search.SearchFragment;
import app.subscribers.SubscribersFragmentBase.SubscribersFragment;
import app.profile.screen.QuadaRaFragment;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.NoOpAction;
import app.ui.dialog.TitleClickAction;
import app.notification.types.QuadaRaAlertType;
import app.notification.types.GamerIdType;
import app.model.Media;
import app.model.Theme;
import app.model.UserProfile;
import app.feed.state.FeedsStateId;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.format.NumberFormatter;

import java.util.Locale;

import kotlin.Unit;
import w.z.c.k;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import w1.u.t;

/**
 * Holds only two final fields, so each call works independently apart from what the session
 * reports at that moment.
 */
public final class AppNavigator implements Navigator {
    /**
     * Source of the signed-in user: getCurrentUserIdOrEmpty supplies a user id where a caller
     * passes none, and getCurrentPost gives the profile read by isCurrentUser and
     * showPermissionDialog.
     */
    public final PostingUserQuery userSession;
    /**
     * Read only by openDeepLink, where it chooses PlayActivityTablet over PlayActivity; it is
     * fixed for the navigator's lifetime.
     */
    public final boolean isTablet;

    public AppNavigator(PostingUserQuery query, boolean isTablet) {
        k.e(query, "query");
        this.userSession = query;
        this.isTablet = isTablet;
    }

    // Bits of mask select which optional arguments fall back to their defaults.
    public static Unit launchActivity$default(AppNavigator navigator, Activity activity, Class activityClass, String userId, String username, Uri profileImage, boolean backButton, boolean dismissButton, boolean isOnboarding, boolean isAdult, String parentEmail, int mask) {
        // Worked masks: shareMedia passes 384 (256 + 128), which forces isAdult and isOnboarding
        // to false. openGameScreen passes 664 (512 + 128 + 16 + 8), which nulls parentEmail,
        // profileImage and username and clears isOnboarding, but keeps the caller's isAdult
        // because bit 256 is not set.
        Unit result = null;
        if ((mask & 8) != 0) {
            username = null;
        }
        if ((mask & 16) != 0) {
            profileImage = null;
        }
        if ((mask & 128) != 0) {
            isOnboarding = false;
        }
        if ((mask & 256) != 0) {
            isAdult = false;
        }
        if ((mask & 512) != 0) {
            parentEmail = null;
        }
        // With a null activity nothing is started and null is returned instead of Unit.INSTANCE, so callers
        // can tell whether a launch happened.
        if (activity != null) {
            Intent intent = new Intent(activity, activityClass);
            // Every extra is written even when its value is null or false, so the receiving screen
            // always finds each key present.
            intent.putExtra("user_id", userId);
            intent.putExtra("back_button", backButton);
            intent.putExtra("dismiss_button", dismissButton);
            intent.putExtra("is_onboarding", isOnboarding);
            intent.putExtra("is_adult", isAdult);
            intent.putExtra("parent_email", parentEmail);
            intent.putExtra("username", username);
            // String.valueOf turns a null profileImage into the text "null" rather than a null
            // extra, unlike openDeepLink, which stores null.
            intent.putExtra("profile_image", String.valueOf(profileImage));
            t.J1(intent);
            activity.startActivity(intent);
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Opens VideoPlayerModalActivity with the hyphenated keys "feed-item-id" and "channel-id",
     * which the receiver must read under exactly those names.
     */
    @Override
    public void openGameInvitation(Context context, String feedItemId, String channelId) {
        k.e(context, "context");
        k.e(feedItemId, "feedItemId");
        k.e(channelId, "channelId");
        Intent intent = new Intent(context, VideoPlayerModalActivity.class);
        intent.putExtra("feed-item-id", feedItemId);
        intent.putExtra("channel-id", channelId);
        context.startActivity(intent);
    }

    /**
     * Starts ForgotPasswordActivity after t.I1 has been applied to the intent; context is used
     * without a null check here.
     */
    @Override
    public void openHome(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        t.I1(intent);
        context.startActivity(intent);
    }

    /**
     * Tries the first store url and, on any Throwable from reading, parsing or starting it, such
     * as ActivityNotFoundException when no app handles the VIEW action, retries with the second
     * url. A failure in the fallback is not caught and reaches the caller.
     */
    @Override
    public void openMainScreen(Context context) {
        k.e(context, "context");
        try {
            String string = context.getString(R.string.GOOGLE_PLAY_MARKET_URL);
            k.d(string, "context.getString(R.string.GOOGLE_PLAY_MARKET_URL)");
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
        } catch (Throwable unused) {
            String fallbackUrl = context.getString(R.string.GOOGLE_PLAY_URL);
            k.d(fallbackUrl, "context.getString(R.string.GOOGLE_PLAY_URL)");
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fallbackUrl)));
        }
    }

    /**
     * Opens the url in WebViewActivity. The parsed Uri serves only as a gate, and the raw url
     * string is what goes into the "url" extra. Uri.parse throws on a null url, so a null url ends
     * the call without starting anything.
     */
    public final void openWebView(Context context, String url, String title) {
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Throwable unused) {
        }
        if (uri != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            t.I1(intent);
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Reads the support link and its title from resources and hands both to openWebView. Context
     * must be non-null, because getResources is called on it directly.
     */
    @Override
    public void openAbout(Context context) {
        Resources resources = context.getResources();
        String supportLink = resources != null ? resources.getString(R.string.support_link) : null;
        Resources titleResources = context.getResources();
        openWebView(context, supportLink, titleResources != null ? titleResources.getString(R.string.support_title) : null);
    }

    /**
     * Starts SettingsActivity after t.J1 has been applied to the intent.
     */
    @Override
    public void openCoins(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        t.J1(intent);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * With clearTask, the intent gets the task-clearing flags and t.J1 is skipped. Without it,
     * only t.J1 is applied, so the new screen stacks on the current task.
     */
    @Override
    public void openSoundSettings(Context context, boolean clearTask) {
        Intent intent = new Intent(context, OnboardingFollowGamesActivity.class);
        if (clearTask) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
        } else {
            t.J1(intent);
        }
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Starts InitialLoadFailedDialogActivity with no extras.
     */
    @Override
    public void openLanguage(Context context) {
        k.e(context, "context");
        context.startActivity(new Intent(context, InitialLoadFailedDialogActivity.class));
    }

    /**
     * Does nothing when the container's context is not an AppCompatActivity, so the fragment is silently not
     * shown. A container without a view id (id 0) throws instead.
     */
    public final void showFragment(Fragment fragment, ViewGroup container) {
        Context context = container.getContext();
        if (context instanceof AppCompatActivity) {
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            k.d(fragmentManager, "context.supportFragmentManager");
            // The transaction is begun before the id check, so a container with id 0 throws while
            // the transaction is still uncommitted, and that transaction is then discarded.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            int id = container.getId();
            if (id != 0) {
                // replace removes any fragment already in that container before adding the new
                // one. commit is asynchronous, so the fragment attaches on a later main-thread
                // pass, and committing after the activity has saved its state throws
                // IllegalStateException.
                transaction.replace(id, fragment, null);
                transaction.commit();
                return;
            }
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
    }

    /**
     * Returns null without starting anything when context is null. Otherwise it returns Unit.INSTANCE.
     */
    public final <T extends Context> Unit startActivityWithArgs(Context context, Class<T> activityClass, String userId, String username, boolean backButton) {
        Unit result;
        if (context != null) {
            // The Intent is built only after the null check, so a null context returns early
            // without touching activityClass.
            Intent intent = new Intent(context, activityClass);
            intent.putExtra("user_id", userId);
            intent.putExtra("username", username);
            intent.putExtra("back_button", backButton);
            context.startActivity(intent);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Attaches the arguments before showFragment so the fragment can read them from its lifecycle
     * callbacks; the new Bundle replaces any arguments the fragment already had.
     */
    public final void showFragmentWithArgs(Fragment fragment, ViewGroup container, String userId, String username, boolean backButton) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("username", username);
        bundle.putBoolean("back_button", backButton);
        fragment.setArguments(bundle);
        showFragment(fragment, container);
    }

    /**
     * Chooses between the hub and a profile screen in three stages: the fixed hub id, the username
     * substring check, and then profile defaults for the current user.
     */
    @Override
    public void openPlayerWithTitle(Context context, String userId, String username, boolean backButton) {
        // When k.a accepts userId together with the fixed id, the hub opens with no username and
        // no further checks run.
        if (k.a(userId, "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd")) {
            startActivityWithArgs(context, GWMHubActivity.class, userId, null, backButton);
            return;
        }
        // The match is made on the username lowercased with Locale.ROOT, so the result does not
        // depend on the device language. Any username containing "quadara" is sent to the hub
        // under the fixed id, and the caller's userId is dropped.
        if (username != null) {
            Locale locale = Locale.ROOT;
            k.d(locale, "Locale.ROOT");
            String lowerCase = username.toLowerCase(locale);
            k.d(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            if (w.e0.k.c(lowerCase, "quadara", false, 2)) {
                startActivityWithArgs(context, GWMHubActivity.class, "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd", null, backButton);
                return;
            }
        }
        // A username that isCurrentUser accepts is cleared, so ProfileActivity is opened by id
        // alone. Example: userId null and the signed-in user's own username open ProfileActivity
        // with the signed-in id, or an empty string when there is none, and a null username.
        if (username != null && isCurrentUser(username)) {
            username = null;
        }
        if (userId == null) {
            userId = this.userSession.getCurrentUserIdOrEmpty();
        }
        startActivityWithArgs(context, ProfileActivity.class, userId, username, backButton);
    }

    /**
     * Returns false for a null username. Otherwise it returns what k.a gives for the current
     * profile's username, or null when no profile is signed in, paired with the given username.
     */
    public final boolean isCurrentUser(String username) {
        boolean matches = false;
        if (username == null) {
            return false;
        }
        UserProfile currentUser = this.userSession.getCurrentPost();
        if (k.a(currentUser != null ? currentUser.getUsername() : null, username)) {
            matches = true;
        }
        return matches;
    }

    /**
     * Link and title come from resources only when a context is present. With a null context both
     * stay null, and openWebView stops at its parse step without starting anything.
     */
    @Override
    public void openGameLobby(Context context) {
        String title = null;
        Resources resources;
        String communityLink;
        if (context != null && (resources = context.getResources()) != null) {
            communityLink = resources.getString(R.string.community_link);
        } else {
            communityLink = null;
        }
        if (context != null) {
            Resources titleResources = context.getResources();
            if (titleResources != null) {
                title = titleResources.getString(R.string.community_title);
            }
        }
        openWebView(context, communityLink, title);
    }

    /**
     * Delegates to openVideoById with tab 1, so the search lands in TabsActivity in a cleared
     * task.
     */
    @Override
    public void openPlaylist(Context context, String searchTerm) {
        openVideoById(context, 1, searchTerm);
    }

    /**
     * With forResult, the activity receives the outcome in onActivityResult under request code
     * 123, so callers must check for that code. Without it, the screen starts normally.
     */
    @Override
    public void openCameraFlow(Activity activity, boolean forResult) {
        Intent intent = new Intent(activity, SignInActivity.class);
        t.I1(intent);
        if (forResult) {
            if (activity != null) {
                activity.startActivityForResult(intent, 123);
            }
        } else if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Both ids are required. commentId, username and alert ride along as extras, and profileImage
     * is stored as its string form or as a real null.
     */
    @Override
    public void openDeepLink(Context context, String feedItemId, String channelId, String commentId, String username, Uri profileImage, boolean alert) {
        k.e(feedItemId, "feedItemId");
        k.e(channelId, "channelId");
        Intent intent = new Intent(context, (!isTablet ? PlayActivity.class : PlayActivityTablet.class));
        intent.putExtra("feed-item-id", feedItemId);
        intent.putExtra("comment-id", commentId);
        intent.putExtra("channel-id", channelId);
        intent.putExtra("username", username);
        intent.putExtra("alert", alert);
        intent.putExtra("profile_image", profileImage != null ? profileImage.toString() : null);
        t.J1(intent);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Starts UpdateBioActivity directly; context must be non-null.
     */
    @Override
    public void openInbox(Context context) {
        context.startActivity(new Intent(context, UpdateBioActivity.class));
    }

    /**
     * Starts UpdatePasswordActivity directly; context must be non-null.
     */
    @Override
    public void openChangePassword(Context context) {
        context.startActivity(new Intent(context, UpdatePasswordActivity.class));
    }

    /**
     * The terms url from resources, "#" and the anchor go through e.c.a.a.a.j with a fresh
     * StringBuilder. That result opens in the web view under the terms title, which stays null
     * without a context.
     */
    @Override
    public void openUrl(Context context, String anchor) {
        StringBuilder builder = new StringBuilder();
        String title = null;
        Resources resources;
        String tosUrl;
        if (context != null && (resources = context.getResources()) != null) {
            tosUrl = resources.getString(R.string.tos_url);
        } else {
            tosUrl = null;
        }
        String url = e.c.a.a.a.j(builder, tosUrl, "#", anchor);
        if (context != null) {
            Resources titleResources = context.getResources();
            if (titleResources != null) {
                title = titleResources.getString(R.string.tos_title);
            }
        }
        openWebView(context, url, title);
    }

    @Override
    public void openNotifications(Context context) {
        // Starts UpdateEmailActivity directly; context must be non-null.
        context.startActivity(new Intent(context, UpdateEmailActivity.class));
    }

    /**
     * Shows QuadaRaFragment in parent under the same fixed id used for the hub, with no username.
     */
    @Override
    public void setBannerVisible(ViewGroup parent, boolean backButton) {
        k.e(parent, "parent");
        showFragmentWithArgs(new QuadaRaFragment(), parent, "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd", null, backButton);
    }

    @Override
    public void openAlerts(Context context, String alertId) {
        // Delegates to t.U1 with this navigator and the context.
        t.U1(this, context, 2, null, 4, null);
    }

    /**
     * Starts OnboardingInitialActivity after t.I1 has been applied to the intent.
     */
    @Override
    public void openAccount(Context context) {
        Intent intent = new Intent(context, OnboardingInitialActivity.class);
        t.I1(intent);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Starts SubscribersActivity for the required userId, passed under "user_id".
     */
    @Override
    public void openCommunity(Context context, String userId) {
        k.e(userId, "userId");
        Intent intent = new Intent(context, SubscribersActivity.class);
        intent.putExtra("user_id", userId);
        t.J1(intent);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Only the first GamerIdType constant (ordinal 0) selects the second screen class. A null
     * gamerIdType or any later constant selects the first, so adding a new constant sends it there
     * too.
     */
    @Override
    public void openFeed(Context context, GamerIdType gamerIdType, String postingUserId, boolean isAdult) {
        Class activityClass;
        k.e(context, "context");
        k.e(postingUserId, "postingUserId");
        if (gamerIdType == null || gamerIdType.ordinal() != 0) {
            activityClass = RobloxGameUsernameActivity.class;
        } else {
            activityClass = MinecraftGameUsernameActivity.class;
        }
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("is_adult", isAdult);
        // This screen reads the hyphenated "user-id" key, not the "user_id" used by the profile
        // screens.
        intent.putExtra("user-id", postingUserId);
        context.startActivity(intent);
    }

    /**
     * Shows an account-created dialog for the signed-in user. With no profile from getCurrentPost,
     * onDismiss runs at once and no dialog appears.
     */
    @Override
    public void showPermissionDialog(Context context, kotlin.jvm.functions.Function0<Unit> onDismiss) {
        k.e(context, "context");
        k.e(onDismiss, "onDismiss");
        UserProfile user = this.userSession.getCurrentPost();
        if (user != null) {
            k.e(user, "user");
            user.getId();
            String username = user.getUsername();
            Theme avatar = user.getAvatar();
            if (avatar != null) {
                String avatarUrl = avatar.getUrl();
                if (avatarUrl != null) {
                    Uri.parse(avatarUrl);
                }
            }
            boolean adult = user.isAdult();
            int creatorOrPartner = !user.isCreator() && !user.isPartner() ? 0 : 1;
            new NumberFormatter().formatCount(user.getFollowerCount());
            if (!adult && creatorOrPartner != 0) {
                k.a(user.getId(), "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd");
            }
            user.getDisplayName();
            String bio = user.getBio();
            if ((bio != null && !w.e0.k.o(bio) ? 0 : 1) == 0) {
                user.getBio();
            }
            new NumberFormatter().formatCount(user.getFollowingCount());
            DialogFactory dialogFactory = DialogFactory.instance;
            // A local class that captures context and the enclosing navigator; invoke forwards
            // both to t.S1 and returns Unit.INSTANCE.
            final class TermsLinkAction extends Lambda implements kotlin.jvm.functions.Function0 {
                public TermsLinkAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    t.S1(AppNavigator.this, context, null, 2, null);
                    return Unit.INSTANCE;
                }
            }
            TermsLinkAction termsAction = new TermsLinkAction();
            // Same shape as TermsLinkAction, but invoke forwards to t.V1.
            final class PrivacyLinkAction extends Lambda implements kotlin.jvm.functions.Function0 {
                public PrivacyLinkAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    t.V1(AppNavigator.this, context, null, 2, null);
                    return Unit.INSTANCE;
                }
            }
            PrivacyLinkAction privacyAction = new PrivacyLinkAction();
            k.e(dialogFactory, "$this$buildAccountCreatedDialog");
            k.e(context, "context");
            // onDismiss fills two argument slots, so the same callback runs from both of the
            // positions that createOneButtonDialog assigns to them. The layout passed here must
            // contain the three view ids looked up below.
            Dialog dialog = DialogFactory.createOneButtonDialog(dialogFactory, context, R.string.account_created_dialog_title, null, R.string.account_created_dialog_message, null, R.string.account_created_dialog_button_title, null, onDismiss, onDismiss, null, 0, R.layout.dialog_account_created, null, false, 13908);
            // These lookups return null if the layout lacks an id, and the setText and
            // highlightAll calls below need all three views present.
            AvatarImageView avatarImageView = (AvatarImageView) dialog.findViewById(R.id.account_created_dialog_avatar);
            TextView userNameTextView = (RichTextView) dialog.findViewById(R.id.account_created_dialog_user_name);
            HighlightableTextView legalTextView = (HighlightableTextView) dialog.findViewById(R.id.account_created_legal_text);
            k.d(userNameTextView, "userNameTextView");
            userNameTextView.setText(username);
            k.d(avatarImageView, "avatarImageView");
            Theme profileImage = user.getProfileImage();
            String imageUrl;
            if (profileImage != null) {
                imageUrl = profileImage.getUrl();
            } else {
                imageUrl = null;
            }
            Theme profileImageWithMedia = user.getProfileImage();
            Media media;
            String thumbnailUrl;
            if (profileImageWithMedia != null && (media = profileImageWithMedia.getMedia()) != null) {
                thumbnailUrl = media.getThumbnailUrl();
            } else {
                thumbnailUrl = null;
            }
            // The profile image url is preferred, and the media thumbnail is used only when that
            // url is null. Example: no url but a thumbnail gives the thumbnail's Uri, and neither
            // gives a null Uri for the avatar.
            if (imageUrl == null) {
                imageUrl = thumbnailUrl;
            }
            t.c1(avatarImageView, imageUrl != null ? Uri.parse(imageUrl) : null);
            // Both link actions are wrapped in one TitleClickAction, which is passed with the
            // view's default colour to highlightAll.
            legalTextView.highlightAll(legalTextView.getDefaultColor(), new TitleClickAction(context, termsAction, privacyAction));
            dialog.show();
            return;
        }
        onDismiss.invoke();
    }

    /**
     * Opens the hub under the fixed id, the same target as the first branch of
     * openPlayerWithTitle.
     */
    @Override
    public void openSubscription(Context context, boolean backButton) {
        startActivityWithArgs(context, GWMHubActivity.class, "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd", null, backButton);
    }

    @Override
    public void shareMedia(Activity activity, String userId, String username, Uri profileImage, boolean backButton, boolean dismissButton, String parentEmail) {
        k.e(userId, "userId");
        // Mask 384 forces isOnboarding and isAdult to false, while username, profileImage and
        // parentEmail keep the caller's values.
        launchActivity$default(this, activity, ParentEmailActivity.class, userId, username, profileImage, backButton, dismissButton, false, false, parentEmail, 384);
    }

    @Override
    public void showInterruptDialog(Context context, DialogMode dialogMode, String modalTitle, String modalBody, String actionButtonTitle, QuadaRaAlertType handler, String channelId, String profileImageUrl, String gameType) {
        k.e(dialogMode, "interruptDialogType");
        Intent intent = new Intent(context, InterruptDialogActivity.class);
        // The dialog mode is sent as its toString text, and the receiver must parse it back from
        // that text. handler goes through String.valueOf, so a null handler arrives as "null".
        intent.putExtra("interrupt_alert_type", dialogMode.toString());
        intent.putExtra("channel_id", channelId);
        intent.putExtra("modal_title", modalTitle);
        intent.putExtra("modal_body", modalBody);
        intent.putExtra("action_button_title", actionButtonTitle);
        intent.putExtra("handler", String.valueOf(handler));
        intent.putExtra("profile_image_url", profileImageUrl);
        intent.putExtra("game_type", gameType);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Shows the system-disabled-notifications dialog with one button. The
     * NotificationSettingsAction is handed to it, and when it runs it opens the system
     * notification settings for this app.
     */
    @Override
    public void openSettings(Context context) {
        k.e(context, "context");
        DialogFactory dialogFactory = DialogFactory.instance;
        final class NotificationSettingsAction extends Lambda implements kotlin.jvm.functions.Function0 {
            public NotificationSettingsAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                Intent intent;
                k.e(context, "context");
                // On API 26 and later, the action string alone is enough. On older releases, the
                // package name and uid are added under the "app_package" and "app_uid" keys. The
                // standard package extra is added in both cases.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                } else {
                    intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                }
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        NotificationSettingsAction action = new NotificationSettingsAction();
        k.e(dialogFactory, "$this$buildSystemDisabledNotificationsDialog");
        k.e(context, "context");
        k.e(action, "action");
        Dialog dialog = DialogFactory.createOneButtonDialog(dialogFactory, context, null, null, null, null, R.string.dialog_system_disabled_notifications_button_ok, null, action, null, null, 0, R.layout.dialog_system_disabled_notifications, null, false, 14174);
        k.e(dialog, "dialog");
        dialog.show();
    }

    /**
     * Shows a one-button dialog with the parent-disabled title and message and no callbacks of its
     * own.
     */
    @Override
    public void showParentDisabledNotificationsDialog(Context context) {
        k.e(context, "context");
        DialogFactory dialogFactory = DialogFactory.instance;
        k.e(dialogFactory, "$this$buildParentDisabledNotificationsDialog");
        k.e(context, "context");
        Dialog dialog = DialogFactory.createOneButtonDialog(dialogFactory, context, R.string.dialog_parent_disabled_push_title, null, R.string.dialog_parent_disabled_push_message, null, null, null, null, null, null, 0, 0, null, false, 16372);
        k.e(dialog, "dialog");
        dialog.show();
    }

    /**
     * Built like openUrl, but from the privacy policy url and title: the url, "#" and the anchor
     * go through e.c.a.a.a.j and then to openWebView.
     */
    @Override
    public void openStore(Context context, String anchor) {
        StringBuilder builder = new StringBuilder();
        String title = null;
        Resources resources;
        String privacyPolicyUrl;
        if (context != null && (resources = context.getResources()) != null) {
            privacyPolicyUrl = resources.getString(R.string.privacy_policy_url);
        } else {
            privacyPolicyUrl = null;
        }
        String url = e.c.a.a.a.j(builder, privacyPolicyUrl, "#", anchor);
        if (context != null) {
            Resources titleResources = context.getResources();
            if (titleResources != null) {
                title = titleResources.getString(R.string.privacy_policy_title);
            }
        }
        openWebView(context, url, title);
    }

    /**
     * feedsStateId is required. The PlaylistActivity intent gets t.I1 applied and carries no
     * extras.
     */
    @Override
    public void openAnnouncement(Context context, FeedsStateId feedsStateId) {
        k.e(feedsStateId, "feedId");
        Intent intent = new Intent(context, PlaylistActivity.class);
        t.I1(intent);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Always clears the task, so TabsActivity becomes the only screen. A null selectedTab or
     * searchTerm is stored as a null extra.
     */
    @Override
    public void openVideoById(Context context, Integer selectedTab, String searchTerm) {
        Intent intent = new Intent(context, TabsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        intent.putExtra("selected_tab", selectedTab);
        intent.putExtra("search_term", searchTerm);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Starts EditAvatarActivity after t.I1 has been applied to the intent.
     */
    @Override
    public void openEditAvatar(Context context) {
        Intent intent = new Intent(context, EditAvatarActivity.class);
        t.I1(intent);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void openGameScreen(Activity activity, boolean isAdult, boolean backButton, boolean dismissButton) {
        // Opens game-username settings for the signed-in id, or an empty string when there is
        // none. Mask 664 nulls username, profileImage and parentEmail and clears isOnboarding, but
        // keeps the caller's isAdult.
        launchActivity$default(this, activity, GameUsernameSettingsActivity.class, this.userSession.getCurrentUserIdOrEmpty(), null, null, backButton, dismissButton, false, isAdult, null, 664);
    }

    /**
     * The back button is hidden when the task is cleared or the caller asks for it. Otherwise no
     * "back_button" extra is written, and the screen uses its own default. Example: clearTask
     * false with hideBackButton true keeps the t.J1 path and sends back_button=false.
     */
    @Override
    public void openQuavoLin(Context context, boolean clearTask, boolean hideBackButton) {
        Intent intent = new Intent(context, QuavoLinActivity.class);
        if (clearTask) {
            intent.setFlags(268468224);
        } else {
            t.J1(intent);
        }
        if (clearTask || hideBackButton) {
            intent.putExtra("back_button", false);
        }
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Shows the graduated-user push notifications dialog with two buttons. onOkAction,
     * NoOpAction.INSTANCE and onDismissAction fill callback slots, and textAction opens through
     * t.S1 in the same way as TermsLinkAction.
     */
    @Override
    public void showChoiceDialog(Context context, kotlin.jvm.functions.Function0<Unit> onOkAction, kotlin.jvm.functions.Function0<Unit> onDismissAction) {
        k.e(context, "context");
        k.e(onOkAction, "onOkAction");
        k.e(onDismissAction, "onDismissAction");
        DialogFactory dialogFactory = DialogFactory.instance;
        final class TextAction extends Lambda implements kotlin.jvm.functions.Function0 {
            public TextAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                t.S1(AppNavigator.this, context, null, 2, null);
                return Unit.INSTANCE;
            }
        }
        TextAction textAction = new TextAction();
        k.e(dialogFactory, "$this$buildGraduatedUserPushNotificationsEnableDialog");
        k.e(context, "context");
        k.e(onOkAction, "okButtonAction");
        k.e(onDismissAction, "onDismissAction");
        k.e(textAction, "textAction");
        DialogFactory.createTwoButtonDialog(dialogFactory, context, null, null, null, null, null, null, onOkAction, R.string.dialog_push_notifications_parent_email_request_email_maybe_later_button, null, NoOpAction.INSTANCE, onDismissAction, textAction, 0, R.layout.dialog_push_notifications_graduated_enable_request, null, false, 107134).show();
    }

    /**
     * Shows a two-button dialog with the add-game-usernames title and instructions, wiring
     * positiveAction and cancelAction into their callback slots.
     */
    @Override
    public void showLoginPrompt(Context context, kotlin.jvm.functions.Function0<Unit> positiveAction, kotlin.jvm.functions.Function0<Unit> cancelAction) {
        k.e(context, "context");
        k.e(positiveAction, "positiveAction");
        k.e(cancelAction, "cancelAction");
        DialogFactory dialogFactory;
        k.e(dialogFactory = DialogFactory.instance, "$this$buildAddGameUsernamesOnboardingDialog");
        k.e(context, "context");
        k.e(positiveAction, "positiveAction");
        k.e(cancelAction, "cancelAction");
        DialogFactory.createTwoButtonDialog(dialogFactory, context, R.string.onboarding_add_game_usernames_dialog_title, null, R.string.onboarding_add_game_usernames_dialog_instructions, null, null, null, positiveAction, R.string.onboarding_add_game_usernames_dialog_cancel_button_text, null, cancelAction, null, null, 0, 0, null, false, 129652).show();
    }

    /**
     * Starts UpdateUsernameActivity after t.I1 has been applied to the intent; context must be
     * non-null.
     */
    @Override
    public void openCreateVideo(Context context) {
        Intent intent = new Intent(context, UpdateUsernameActivity.class);
        t.I1(intent);
        context.startActivity(intent);
    }

    @Override
    public void showConfirmDialog(Context context, kotlin.jvm.functions.Function0<Unit> okButtonAction) {
        k.e(context, "context");
        // The dialog returned by t.k for the context and okButtonAction is shown as is.
        Dialog dialog = t.k(DialogFactory.instance, context, okButtonAction);
        k.e(dialog, "dialog");
        dialog.show();
    }

    /**
     * Shows ProfileFragment in parent. The username is cleared when isCurrentUser accepts it, and
     * a null userId becomes the signed-in id or an empty string, matching the rules of
     * openPlayerWithTitle.
     */
    @Override
    public void showInlineBanner(ViewGroup parent, String userId, String username, boolean backButton) {
        k.e(parent, "parent");
        ProfileFragment profileFragment = new ProfileFragment();
        String shownUsername = isCurrentUser(username) ? null : username;
        showFragmentWithArgs(profileFragment, parent, userId == null ? this.userSession.getCurrentUserIdOrEmpty() : userId, shownUsername, backButton);
    }

    /**
     * Shows SubscribersFragment in parent with userId as its only argument.
     */
    @Override
    public void showInlineError(ViewGroup parent, String userId) {
        k.e(parent, "parent");
        k.e(userId, "userId");
        SubscribersFragment subscribersFragment = new SubscribersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        subscribersFragment.setArguments(bundle);
        showFragment(subscribersFragment, parent);
    }

    /**
     * Shows a two-button switch-account dialog, with onOkAction and onDismissAction passed in
     * their callback slots.
     */
    @Override
    public void showRewardDialog(Context context, kotlin.jvm.functions.Function0<Unit> onOkAction, kotlin.jvm.functions.Function0<Unit> onDismissAction) {
        k.e(context, "context");
        k.e(onOkAction, "onOkAction");
        k.e(onDismissAction, "onDismissAction");
        DialogFactory dialogFactory;
        k.e(dialogFactory = DialogFactory.instance, "$this$buildSwitchAccountDialog");
        k.e(context, "context");
        k.e(onOkAction, "onOkAction");
        k.e(onDismissAction, "onCancelAction");
        Dialog dialog = DialogFactory.createTwoButtonDialog(dialogFactory, context, R.string.switch_account_dialog_title, null, R.string.switch_account_dialog_body, null, R.string.switch_account_dialog_ok_text, null, onOkAction, R.string.switch_account_dialog_cancel_text, null, onDismissAction, null, null, 0, 0, null, false, 129620);
        k.e(dialog, "dialog");
        dialog.show();
    }

    @Override
    public void showRetryDialog(Context context, kotlin.jvm.functions.Function0<Unit> firstAction, kotlin.jvm.functions.Function0<Unit> secondAction) {
        k.e(context, "context");
        DialogFactory dialogFactory = DialogFactory.instance;
        k.e(dialogFactory, "$this$buildHouseRulesDialog");
        k.e(context, "context");
        // secondAction comes before firstAction in the argument list, so which callback runs for
        // which event is decided by the positions createOneButtonDialog gives those two slots.
        Dialog dialog = DialogFactory.createOneButtonDialog(dialogFactory, context, R.string.dialog_house_rules_title, null, R.string.dialog_house_rules_message, null, null, null, null, secondAction, firstAction, R.color.audacity_blue, R.layout.dialog_house_rules, null, false, 12532);
        k.e(dialog, "dialog");
        dialog.show();
    }

    /**
     * Shows SearchFragment in parent, passing searchTerm as its only argument.
     */
    @Override
    public void showInlineHint(ViewGroup parent, String searchTerm) {
        k.e(parent, "parent");
        SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchTerm);
        searchFragment.setArguments(bundle);
        showFragment(searchFragment, parent);
    }

    /**
     * Shows AlertsFragment in parent with a Bundle whose "alert_id" entry is null.
     */
    @Override
    public void showInlineText(ViewGroup parent, String alertId) {
        k.e(parent, "parent");
        AlertsFragment alertsFragment = new AlertsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("alert_id", null);
        alertsFragment.setArguments(bundle);
        showFragment(alertsFragment, parent);
    }

    /**
     * Same flag choice as openSoundSettings: clearTask sets the task-clearing flags, and otherwise
     * only t.J1 is applied before OnboardingFollowUsersActivity starts.
     */
    @Override
    public void openFollowUsers(Context context, boolean clearTask) {
        Intent intent = new Intent(context, OnboardingFollowUsersActivity.class);
        if (clearTask) {
            intent.setFlags(268468224);
        } else {
            t.J1(intent);
        }
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
