/*
 * Derives the settings screen's display values from a UserProfile, a Context for resources, the
 * client version string and the push flag. The constructor reads the resources and profile fields
 * once and stores labels, colors and visibilities as final fields. Equality, hash and text form
 * cover only those four inputs, because every other field is computed from them.
 */
package app.ui.state;

import android.content.Context;
import android.view.View;

import com.evnofen.video.app.R;

import app.model.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewState {
    public final String bio;
    public final int bioColor;
    public final String bioCharsLeft;
    public final String emailLabel;
    public final String passwordLabel;
    public final int emailVisibility;
    public final int emailEditVisibility;
    public final int pushVisibility;
    public final String versionText;
    public final UserProfile state;
    public final Context context;
    public final String clientVersion;
    public final boolean isPushNotificationsEnabled;
    public final int one;
    public final String bioDefault;
    public final int bioMaxCharCount;
    public final String userId;
    public final String username;
    public final boolean hasEmail;
    public final boolean isEmailEditable;

    public SettingsViewState(UserProfile state, Context context, String clientVersion, boolean isPushNotificationsEnabled) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientVersion, "clientVersion");
        this.state = state;
        this.context = context;
        this.clientVersion = clientVersion;
        this.isPushNotificationsEnabled = isPushNotificationsEnabled;
        // This is the fixed threshold for the email check below: a streak under 1 makes the email
        // editable.
        this.one = 1;
        String string = this.context.getString(R.string.settings_bio_default);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.settings_bio_default)");
        this.bioDefault = string;
        this.bioMaxCharCount = this.context.getResources().getInteger(R.integer.user_bio_max_char_count);
        // Fields come from profile getters as shown: userId from getColor(), username from
        // getDisplayName() and hasEmail from isTop().
        this.userId = state.getColor();
        this.username = state.getDisplayName();
        this.hasEmail = state.isTop();
        String str = state.getAvatarUrl();
        // A profile with no value falls back to the default bio text, which later code recognises
        // by string equality.
        if (str == null) {
            str = this.bioDefault;
        }
        this.bio = str;
        // The default text is drawn in dark gray and any other bio in graphite; a bio that happens
        // to equal the default text also gets gray.
        this.bioColor = Intrinsics.areEqual(this.bio, this.bioDefault) ? androidx.core.content.ContextCompat.getColor(this.context, R.color.audacity_gray_dark) : androidx.core.content.ContextCompat.getColor(this.context, R.color.audacity_graphite);
        // Only a custom bio reduces the count: if the max were 150, a 40-character bio gives "110"
        // and the default text gives "150". A bio longer than the max gives a negative number.
        this.bioCharsLeft = String.valueOf(!Intrinsics.areEqual(this.bio, this.bioDefault) ? this.bioMaxCharCount - this.bio.length() : this.bioMaxCharCount);
        // The email is editable only when the streak is 0 or negative; both emailVisibility and
        // emailEditVisibility follow this flag.
        this.isEmailEditable = state.getStreak() < this.one;
        this.emailVisibility = this.isEmailEditable ? View.VISIBLE : View.GONE;
        String string2;
        String emailLabelExpression;
        // The same isTop() value that sets hasEmail chooses between the update label and the add
        // label.
        if (state.isTop()) {
            string2 = this.context.getString(R.string.update_email_settings);
            emailLabelExpression = "context.getString(R.string.update_email_settings)";
        } else {
            string2 = this.context.getString(R.string.add_email_settings);
            emailLabelExpression = "context.getString(\n     \u2026_email_settings\n        )";
        }
        // The second argument is only the text used in the exception message if getString returned
        // null.
        Intrinsics.checkNotNullExpressionValue(string2, emailLabelExpression);
        this.emailLabel = string2;
        String string3;
        String passwordLabelExpression;
        // Any positive post total selects the edit-password label; zero or less selects the
        // set-password label.
        if (state.getPostTotal() > 0) {
            string3 = this.context.getString(R.string.update_password_edit_settings);
            passwordLabelExpression = "context.getString(R.stri\u2026e_password_edit_settings)";
        } else {
            string3 = this.context.getString(R.string.update_password_set_settings);
            passwordLabelExpression = "context.getString(\n     \u2026rd_set_settings\n        )";
        }
        Intrinsics.checkNotNullExpressionValue(string3, passwordLabelExpression);
        this.passwordLabel = string3;
        this.pushVisibility = this.isPushNotificationsEnabled ? View.VISIBLE : View.GONE;
        this.emailEditVisibility = this.isEmailEditable ? View.VISIBLE : View.GONE;
        this.versionText = this.context.getString(R.string.settings_app_version) + " " + this.clientVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares only the four constructor inputs, so states with the same profile, context,
            // version and flag are equal without checking any derived field.
            return (obj instanceof SettingsViewState) && Intrinsics.areEqual(this.state, ((SettingsViewState) obj).state) && Intrinsics.areEqual(this.context, ((SettingsViewState) obj).context) && Intrinsics.areEqual(this.clientVersion, ((SettingsViewState) obj).clientVersion) && this.isPushNotificationsEnabled == ((SettingsViewState) obj).isPushNotificationsEnabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserProfile userProfile = this.state;
        int i = 0;
        // Combines the same four inputs as equals with the usual multiplier of 31, and the flag
        // adds 1 or 0, so equal states hash equally.
        int hashCode = (userProfile != null ? userProfile.hashCode() : 0) * 31;
        Context context = this.context;
        int hashCode2 = (hashCode + (context != null ? context.hashCode() : 0)) * 31;
        String str = this.clientVersion;
        if (str != null) {
            i = str.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean pushEnabled = this.isPushNotificationsEnabled;
        return i2 + (pushEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text lists only the four inputs and ends with the push flag and a closing
        // parenthesis.
        StringBuilder s = e.c.a.a.a.s("SettingsViewState(state=");
        s.append(this.state);
        s.append(", context=");
        s.append(this.context);
        s.append(", clientVersion=");
        s.append(this.clientVersion);
        s.append(", isPushNotificationsEnabled=");
        return e.c.a.a.a.n(s, this.isPushNotificationsEnabled, ")");
    }
}
