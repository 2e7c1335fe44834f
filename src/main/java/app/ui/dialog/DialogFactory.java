/*
 * Builds standard one- or two-button dialogs from a layout that holds a title, a message, action
 * and cancel buttons, and optional avatar views. The two static create methods take a bit mask
 * that swaps chosen parameters for defaults and then pass everything on to buildDialog.
 * buildDialog fills in the views, wires the buttons through bindButton$default and
 * ButtonClickListener, and adds highlight and dismiss callbacks and the window background.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mivolor.audacity.views.image.AvatarImageView;
import com.mivolor.audacity.views.text.HighlightableTextView;
import com.mivolor.audacity.views.text.RichTextView;
import com.evnofen.video.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import w1.u.t;

public final class DialogFactory {
    public static final DialogFactory instance = new DialogFactory();
    public static final DialogFactory INSTANCE = instance;

    /**
     * Each bit of defaultsMask, from 2 up to 8192, makes the matching parameter fall back to its
     * default, in parameter order. For example, a mask of 1026 (2 + 1024) drops titleRes and uses
     * the audacity_blue color in place of highlightColor, while every other argument is used as
     * passed.
     */
    public static Dialog createOneButtonDialog(DialogFactory dialogFactory, Context context, Integer titleRes, String title, Integer messageRes, String message, Integer actionTextRes, String actionText, Function0 onAction, Function0 onDismiss, Function0 onHighlightClick, int highlightColor, int layoutRes, Uri avatarUri, boolean notCancelableOutside, int defaultsMask) {
        boolean keepOpenOutside = notCancelableOutside;
        Uri avatar = avatarUri;
        Function0 dismissAction = onDismiss;
        Function0 action = onAction;
        Integer titleId = (defaultsMask & 2) != 0 ? null : titleRes;
        String titleText = (defaultsMask & 4) != 0 ? null : title;
        Integer messageId = (defaultsMask & 8) != 0 ? null : messageRes;
        String messageText = (defaultsMask & 16) != 0 ? null : message;
        Integer actionTextId = (defaultsMask & 32) != 0 ? null : actionTextRes;
        String actionLabel = (defaultsMask & 64) != 0 ? null : actionText;
        if ((defaultsMask & 128) != 0) {
            action = null;
        }
        if ((defaultsMask & 256) != 0) {
            dismissAction = null;
        }
        Function0 highlightAction = (defaultsMask & 512) != 0 ? null : onHighlightClick;
        // Unlike the nullable parameters, the color and layout fall back to real resources when
        // their bit is set, so buildDialog always receives a usable layout.
        int color = (defaultsMask & 1024) != 0 ? R.color.audacity_blue : highlightColor;
        int layout = (defaultsMask & 2048) != 0 ? R.layout.dialog_standard : layoutRes;
        if ((defaultsMask & 4096) != 0) {
            avatar = null;
        }
        if ((defaultsMask & 8192) != 0) {
            keepOpenOutside = false;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        ButtonStyle style = ButtonStyle.OneButton;
        // If no action-text resource survives the mask, R.string.ok is used; a non-null
        // actionLabel will still win over this later in buildDialog.
        int actionTextValue = actionTextId != null ? actionTextId.intValue() : R.string.ok;
        // The one-button style never shows the cancel button, so the cancel text and cancel
        // callback passed here are placeholders that buildDialog does not read.
        return dialogFactory.buildDialog(context, titleId, titleText, messageId, messageText, style, actionTextValue, actionLabel, action, R.string.cancel, null, null, dismissAction, highlightAction, color, layout, avatar, keepOpenOutside);
    }

    /**
     * Same scheme as createOneButtonDialog, but the extra cancel parameters move the later bits
     * up: dismiss is 2048, highlight 4096, color 8192, layout 16384, avatar 32768 and
     * outside-cancel 65536.
     */
    public static Dialog createTwoButtonDialog(DialogFactory dialogFactory, Context context, Integer titleRes, String title, Integer messageRes, String message, Integer actionTextRes, String actionText, Function0 onAction, int cancelTextRes, String cancelText, Function0 onCancel, Function0 onDismiss, Function0 onHighlightClick, int highlightColor, int layoutRes, Uri avatarUri, boolean notCancelableOutside, int defaultsMask) {
        boolean keepOpenOutside = notCancelableOutside;
        Uri avatar = avatarUri;
        String titleArg = title;
        int cancelTextArg = cancelTextRes;
        Function0 cancelAction = onCancel;
        Function0 action = onAction;
        Integer titleId = (defaultsMask & 2) != 0 ? null : titleRes;
        String titleText = (defaultsMask & 4) != 0 ? null : titleArg;
        Integer messageId = (defaultsMask & 8) != 0 ? null : messageRes;
        String messageText = (defaultsMask & 16) != 0 ? null : message;
        Integer actionTextId = (defaultsMask & 32) != 0 ? null : actionTextRes;
        String actionLabel = (defaultsMask & 64) != 0 ? null : actionText;
        if ((defaultsMask & 128) != 0) {
            action = null;
        }
        // Bit 256 replaces the caller's cancel text resource with R.string.cancel.
        int cancelTextId = (defaultsMask & 256) != 0 ? R.string.cancel : cancelTextArg;
        int cancelTextMask = defaultsMask & 512;
        if ((defaultsMask & 1024) != 0) {
            cancelAction = null;
        }
        Function0 dismissAction = (defaultsMask & 2048) != 0 ? null : onDismiss;
        Function0 highlightAction = (defaultsMask & 4096) != 0 ? null : onHighlightClick;
        int color = (defaultsMask & 8192) != 0 ? R.color.audacity_blue : highlightColor;
        int layout = (defaultsMask & 16384) != 0 ? R.layout.dialog_standard : layoutRes;
        if ((32768 & defaultsMask) != 0) {
            avatar = null;
        }
        if ((defaultsMask & 65536) != 0) {
            keepOpenOutside = false;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        ButtonStyle style = ButtonStyle.TwoButton;
        int actionTextValue = actionTextId != null ? actionTextId.intValue() : R.string.ok;
        return dialogFactory.buildDialog(context, titleId, titleText, messageId, messageText, style, actionTextValue, actionLabel, action, cancelTextId, null, cancelAction, dismissAction, highlightAction, color, layout, avatar, keepOpenOutside);
    }

    /**
     * Bit 2 of defaultsMask forces dismissOnClick to true, so every call from buildDialog, which
     * passes false with mask 2, gives a button that dismisses the dialog after its callback.
     */
    public static Dialog bindButton$default(DialogFactory dialogFactory, Dialog dialog, int buttonId, boolean dismissOnClick, String text, Function0 action, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            dismissOnClick = true;
        }
        // The button id must exist in the dialog's layout; otherwise the check on the next line
        // throws before any text or listener is set.
        AppCompatButton button = (AppCompatButton) dialog.findViewById(buttonId);
        Intrinsics.checkNotNullExpressionValue(button, "button");
        button.setText(text);
        button.setOnClickListener(new ButtonClickListener(dialog, action, dismissOnClick));
        return dialog;
    }

    /**
     * Fills a freshly inflated dialog from resource ids or literal strings and returns it without
     * showing it. When both a resource and a string are given for the title or message, the string
     * is applied second and so is the one that shows. A null onAction or onCancel still gives a
     * button that dismisses the dialog.
     */
    public final Dialog buildDialog(Context context, Integer titleRes, String title, Integer messageRes, String message, ButtonStyle buttonStyle, int actionTextRes, String actionText, Function0<Unit> onAction, int cancelTextRes, String cancelText, Function0<Unit> onCancel, Function0<Unit> onDismiss, Function0<Unit> onHighlightClick, int highlightColor, int layoutRes, Uri avatarUri, boolean notCancelableOutside) {
        Dialog dialog = new Dialog(context);
        // The layout is expected to hold the dialog_standard views looked up below, including the
        // message view as a HighlightableTextView when a highlight callback is given.
        dialog.setContentView(layoutRes);
        if (titleRes != null) {
            int id = titleRes.intValue();
            ((RichTextView) dialog.findViewById(R.id.dialog_standard_title)).setText(id);
        }
        if (title != null) {
            TextView textView = (RichTextView) dialog.findViewById(R.id.dialog_standard_title);
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            textView.setText(title);
        }
        if (messageRes != null) {
            int id2 = messageRes.intValue();
            ((RichTextView) dialog.findViewById(R.id.dialog_standard_message)).setText(id2);
        }
        if (message != null) {
            TextView textView2 = (RichTextView) dialog.findViewById(R.id.dialog_standard_message);
            Intrinsics.checkNotNullExpressionValue(textView2, "textView");
            textView2.setText(message);
        }
        // A literal actionText takes priority; only when it is null is the resource id resolved
        // through the context.
        String actionLabel = actionText;
        if (actionLabel == null) {
            actionLabel = context.getString(actionTextRes);
            Intrinsics.checkNotNullExpressionValue(actionLabel, "context.getString(actionButtonText)");
        }
        bindButton$default(this, dialog, R.id.dialog_standard_action_button, false, actionLabel, onAction, 2);
        if (notCancelableOutside) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // All text in the message view is highlighted in highlightColor, and a tap on it runs
        // onHighlightClick through TextClickAction, whatever text was tapped.
        if (onHighlightClick != null) {
            ((HighlightableTextView) dialog.findViewById(R.id.dialog_standard_message)).highlightAll(highlightColor, new TextClickAction(onHighlightClick));
        }
        if (onDismiss != null) {
            dialog.setOnDismissListener(new DismissListener(onDismiss));
        }
        // Only the two-button style makes the cancel button visible and binds it, so in a
        // one-button dialog that button keeps whatever visibility the layout gives it.
        if (buttonStyle == ButtonStyle.TwoButton) {
            String cancelLabel = cancelText;
            if (cancelLabel == null) {
                cancelLabel = context.getString(cancelTextRes);
                Intrinsics.checkNotNullExpressionValue(cancelLabel, "context.getString(cancelButtonText)");
            }
            Button cancelButton = (AppCompatButton) dialog.findViewById(R.id.dialog_standard_cancel_button);
            Intrinsics.checkNotNullExpressionValue(cancelButton, "cancelButton");
            cancelButton.setVisibility(View.VISIBLE);
            bindButton$default(this, dialog, R.id.dialog_standard_cancel_button, false, cancelLabel, onCancel, 2);
        }
        // With an avatar, the window background is made transparent and the backing view and
        // avatar image are shown, so the dialog is drawn from the layout's own views rather than a
        // plain window background.
        if (avatarUri != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            View backingView = dialog.findViewById(R.id.dialog_standard_backing_view);
            Intrinsics.checkNotNullExpressionValue(backingView, "backingView");
            backingView.setVisibility(View.VISIBLE);
            ImageView avatarImageView = (AvatarImageView) dialog.findViewById(R.id.dialog_standard_avatar_image_view);
            avatarImageView.setVisibility(View.VISIBLE);
            t.c1(avatarImageView, avatarUri);
        } else {
            // Without an avatar, the window gets a white background and the avatar views keep
            // their layout visibility.
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(R.color.white);
            }
        }
        return dialog;
    }

    public enum ButtonStyle {
        OneButton,
        TwoButton
    }
}
