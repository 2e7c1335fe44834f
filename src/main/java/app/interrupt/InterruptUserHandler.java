/*
 * Callback for a loaded UserProfile that acts only when the profile's color equals the activity's
 * channel id returned by getChannelIdOf. On a match it sets the activity's profileImageUri from
 * the profile's badge style and then calls showDialog. A profile that does not match leaves the
 * activity unchanged.
 */
package app.interrupt;

import android.net.Uri;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;

import app.format.NumberFormatter;
import app.model.Media;
import app.model.Theme;
import app.model.UserProfile;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterruptUserHandler extends Lambda<Unit> implements Function1<UserProfile, Unit> {
    public final InterruptDialogActivity activity;

    @Override
    public final Unit invoke(UserProfile user) {
        Intrinsics.checkParameterIsNotNull(user, "it");
        // areEqual is null-safe, so a null color and a null channel id also count as a match.
        if (Intrinsics.areEqual(user.getColor(), InterruptDialogActivity.getChannelIdOf(this.activity))) {
            Intrinsics.checkParameterIsNotNull(user, "user");
            user.getColor();
            user.getDisplayName();
            Theme theme = user.getTheme();
            // uri stays null unless the badge style yields a name or a thumbnail URL further down.
            Uri uri = null;
            if (theme != null) {
                String themeName = theme.getName();
                if (themeName != null) {
                    Uri.parse(themeName);
                }
            }
            boolean subscribed = user.isSubscribed();
            boolean linkedOrGuest = user.isLinked() || user.isGuest();
            NumberFormatter formatter = new NumberFormatter();
            formatter.formatCount(user.getFollowerCount());
            if (!subscribed && linkedOrGuest) {
                Intrinsics.areEqual((Object)user.getColor(), (Object)"c07d4bb0-a892-4f2c-8138-b99c2c3b45bd");
            }
            user.isMuted();
            String avatarUrl = user.getAvatarUrl();
            if (!(avatarUrl == null || StringsKt.isBlank(avatarUrl))) {
                user.getAvatarUrl();
            }
            formatter = new NumberFormatter();
            formatter.formatCount(user.getRankValue());
            // Only the badge image is kept from the mapped profile
            Theme badgeStyle = user.getBadgeStyle();
            String thumbnailUrl = null;
            String badgeName = badgeStyle != null ? badgeStyle.getName() : null;
            badgeStyle = user.getBadgeStyle();
            Media badgeIcon;
            // The icon is read only when a badge style exists, and its thumbnail URL is read only
            // when the icon is non-null.
            if (badgeStyle != null && (badgeIcon = badgeStyle.getIcon()) != null) {
                thumbnailUrl = badgeIcon.getThumbnailUrl();
            }
            // The badge name takes precedence. A badge with a null name and an icon thumbnail
            // yields the thumbnail's URI, while no badge style, or neither value, leaves the URI
            // null.
            if (badgeName == null) {
                badgeName = thumbnailUrl;
            }
            if (badgeName != null) {
                uri = Uri.parse(badgeName);
            }
            // This is set before showDialog is called, and InterruptDialogLauncher reads this
            // field when it takes its shareMedia branch.
            this.activity.profileImageUri = uri;
            this.activity.showDialog();
        }
        return Unit.INSTANCE;
    }

    public InterruptUserHandler(InterruptDialogActivity interruptDialogActivity) {
        super(1);
        this.activity = interruptDialogActivity;
    }
}
