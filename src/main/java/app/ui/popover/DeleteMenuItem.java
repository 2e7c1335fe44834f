/*
 * Popover menu entry for deleting. It holds an icon resource, a text resource and the action
 * PopoverMenu runs when the entry is tapped. It behaves as a value: equality, hash and string form
 * are all built from those three fields.
 */
package app.ui.popover;

import com.evnofen.video.app.R;

import app.util.StringBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMenuItem implements PopoverMenu.MenuItem {
    public final Function0<Unit> action;
    public final int icon;
    public final int text;

    /**
     * A null action throws before any field is assigned.
     */
    public DeleteMenuItem(int iconRes, int textRes, Function0 action, int mask) {
        // Bits of the mask select the default icon and text.
        int resolvedIcon = (mask & 1) != 0 ? R.drawable.audacity_ico_delete : iconRes;
        // Mask 1 keeps textRes but uses the delete icon, mask 3 ignores both ints, and mask 0
        // keeps both.
        int resolvedText = (mask & 2) != 0 ? R.string.comment_delete_popover_title : textRes;
        Intrinsics.checkNotNullParameter(action, "action");
        this.icon = resolvedIcon;
        this.text = resolvedText;
        this.action = action;
    }

    @Override
    public Function0<Unit> getAction() {
        return this.action;
    }

    @Override
    public int getText() {
        return this.text;
    }

    @Override
    public int getIcon() {
        return this.icon;
    }

    /**
     * Items are equal when icon, text and action all match. Actions are compared with areEqual, so
     * two distinct function instances make the items unequal unless the function type overrides
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeleteMenuItem) {
                DeleteMenuItem deleteMenuItem = (DeleteMenuItem) obj;
                if (this.icon == deleteMenuItem.icon && this.text == deleteMenuItem.text && Intrinsics.areEqual(this.action, deleteMenuItem.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. For example, icon 1, text 2 and an action hash of 7 give
        // (1*31+2)*31+7 = 1030; a null action adds 0.
        int i = ((this.icon * 31) + this.text) * 31;
        Function0<Unit> action = this.action;
        return i + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the icon, text and action labels in that order and closes with a parenthesis;
        // the action shows its own toString.
        StringBuilder builder = StringBuilders.newBuilder("DeleteMenuItem(icon=");
        builder.append(this.icon);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(")");
        return builder.toString();
    }
}
