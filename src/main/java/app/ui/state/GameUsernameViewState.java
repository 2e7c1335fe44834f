/*
 * Builds the display values for a screen where the user enters a username for one of two game ID
 * types. The constructor derives every field once from the UsernameState and GamerIdType, and uses
 * the Context only to load and format strings. getGameName picks the game's display name and is
 * called three times while the texts are built. equals, hashCode and toString look only at
 * context, state and gameType, since every other field is computed from them.
 */
package app.ui.state;

import android.content.Context;
import android.view.View;

import com.evnofen.video.app.R;

import app.feed.state.UsernameOutputState;
import app.feed.state.UsernameState;
import app.model.SessionError;
import app.notification.types.GamerIdType;

import java.util.Arrays;
import java.util.List;

import app.util.StringBuilders;
import common.util.ApiUtils;
import kotlin.NoWhenBranchMatchedException;
import w.v.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class GameUsernameViewState {
    public final Context context;
    public final UsernameState state;
    public final GamerIdType gameType;

    public final Integer errorResId;
    public final String instructions;
    public final int legalTextResId;
    public final String subtitle;
    public final Integer inputErrorResId;
    public final String inputHint;
    public final int legalVisibility;
    public final List<Integer> errors;
    public final int buttonVisibility;
    public final boolean isSubmitEnabled;
    public final int statusIconResId;
    public final int errorListVisibility;
    public final boolean isValidated;

    public GameUsernameViewState(Context context, UsernameState state, GamerIdType gameType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        // context and gameType must be assigned before the getGameName calls below, which read
        // both fields.
        this.context = context;
        this.state = state;
        this.gameType = gameType;
        Integer inputError;
        String format;
        String format2;
        String format3;
        Throwable th;
        // Output ordinal 3 maps to the invalid-username message, 4 to the wrong-length message,
        // and any other ordinal to no input error.
        int ordinal = this.state.output.ordinal();
        if (ordinal == 3) {
            inputError = Integer.valueOf(R.string.auth_error_username_invalid);
        } else if (ordinal != 4) {
            inputError = null;
        } else {
            inputError = Integer.valueOf(R.string.update_username_wrong_length_error);
        }
        this.inputErrorResId = inputError;
        th = this.state.error;
        // A SessionError flagged as username-not-allowed gets its own message. Any other
        // throwable, including a SessionError without that flag, falls back to the generic network
        // error.
        if (th != null) {
            this.errorResId = Integer.valueOf(th instanceof SessionError && ((SessionError) th).isUsernameNotAllowed()
                    ? R.string.auth_error_username_not_allowed : R.string.network_error_generic);
        } else {
            this.errorResId = null;
        }
        String str = this.context.getString(R.string.gwm_game_username_sub_title);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.stri…_game_username_sub_title)");
        // Each of the three texts fills a single format argument with the game name. A resource
        // string with more than one placeholder would make String.format throw
        // MissingFormatArgumentException.
        format = String.format(str, Arrays.copyOf(new Object[]{getGameName()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        this.subtitle = format;
        String str2 = this.context.getString(R.string.gwm_game_username_instructions);
        Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.stri…me_username_instructions)");
        format2 = String.format(str2, Arrays.copyOf(new Object[]{getGameName()}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
        this.instructions = format2;
        String str3 = this.context.getString(R.string.gwm_game_username_input_hint);
        Intrinsics.checkNotNullExpressionValue(str3, "context.getString(R.stri…game_username_input_hint)");
        format3 = String.format(str3, Arrays.copyOf(new Object[]{getGameName()}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(this, *args)");
        this.inputHint = format3;
        // One gamer ID type selects its own legal text; every other type gets the remaining one.
        this.legalTextResId = this.gameType == GamerIdType.RobloxID ? R.string.gwm_game_username_legal_roblox : R.string.gwm_game_username_legal_minecraft;
        // Both possible error ids feed this list, and isSubmitEnabled and errorListVisibility
        // below depend on whether it ends up empty.
        this.errors = h_2.i(ApiUtils.asList(new Integer[]{this.inputErrorResId, this.errorResId}));
        this.legalVisibility = this.state.isHelpVisible ? View.VISIBLE : View.GONE;
        // Submit needs non-empty input, a Valid output and an empty error list. For example, a
        // Valid output with a pending network error keeps submit disabled.
        this.isSubmitEnabled = this.state.input.length() > 0 && this.state.output == UsernameOutputState.Valid && this.errors.isEmpty();
        this.errorListVisibility = !this.errors.isEmpty() ? View.VISIBLE : View.GONE;
        this.isValidated = this.isSubmitEnabled && this.state.output != UsernameOutputState.Verifying;
        // Icon by validation step: none for the first, loading for the second, valid for the third, otherwise invalid
        int statusIcon;
        int ordinal2;
        // Empty input yields no icon whatever the output, because the short-circuit skips the
        // ordinal check.
        if (this.state.input.length() > 0 && (ordinal2 = this.state.output.ordinal()) != 0) {
            if (ordinal2 == 1) {
                statusIcon = R.drawable.vanilla_indicator_loading;
            } else if (ordinal2 != 2) {
                statusIcon = R.drawable.audacity_ico_input_not_valid;
            } else {
                statusIcon = R.drawable.audacity_ico_input_valid;
            }
        } else {
            statusIcon = 0;
        }
        this.statusIconResId = statusIcon;
        // The submit button is INVISIBLE while processing and VISIBLE otherwise.
        this.buttonVisibility = this.state.isProcessing ? View.INVISIBLE : View.VISIBLE;
    }

    /**
     * Maps ordinals 0 and 1 of gameType to their name strings. Any further ordinal throws
     * NoWhenBranchMatchedException, so adding a type without a branch here makes the constructor
     * fail.
     */
    public final String getGameName() {
        int i;
        int ordinal = this.gameType.ordinal();
        if (ordinal == 0) {
            i = R.string.gwm_game_username_minecraft;
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            i = R.string.gwm_game_username_roblox;
        }
        String string = this.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id)");
        return string;
    }

    /**
     * Compares only the three inputs, so two separately built instances over the same Context, an
     * equal state and the same type are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameUsernameViewState)) {
            return false;
        }
        GameUsernameViewState gameUsernameViewState = (GameUsernameViewState) other;
        return Intrinsics.areEqual(this.context, gameUsernameViewState.context) && Intrinsics.areEqual(this.state, gameUsernameViewState.state) && Intrinsics.areEqual(this.gameType, gameUsernameViewState.gameType);
    }

    public int hashCode() {
        Context context = this.context;
        // Uses the standard 31-multiplier combination: for hashes c, s and t the result is (c*31 +
        // s)*31 + t, with null taken as 0.
        int hash = (context != null ? context.hashCode() : 0) * 31;
        UsernameState usernameState = this.state;
        int hash2 = (hash + (usernameState != null ? usernameState.hashCode() : 0)) * 31;
        GamerIdType gamerIdType = this.gameType;
        return hash2 + (gamerIdType != null ? gamerIdType.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.start("GameUsernameViewState(context=");
        sb.append(this.context);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", gameType=");
        sb.append(this.gameType);
        sb.append(")");
        return sb.toString();
    }
}
