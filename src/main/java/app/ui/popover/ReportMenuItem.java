/*
 * Popover menu entry for reporting. It holds an icon resource, a text resource and the action
 * PopoverMenu runs on tap. It acts as a value type: equality, hash and string form all derive from
 * those three fields.
 */
package app.ui.popover;

import com.evnofen.video.app.R;

import app.util.StringBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReportMenuItem implements PopoverMenu.MenuItem {
    public final Function0<Unit> action;
    public final int icon;
    public final int text;

    /**
     * A null action throws before any field is assigned.
     */
    public ReportMenuItem(int iconRes, int textRes, Function0 action, int mask) {
        // Bits of the mask select the default icon and text.
        int resolvedIcon = (mask & 1) != 0 ? R.drawable.audacity_ico_report_comment : iconRes;
        // Mask 2 keeps iconRes but uses the report title, mask 3 ignores both ints, and mask 0
        // keeps both.
        int resolvedText = (mask & 2) != 0 ? R.string.comment_report_popover_title : textRes;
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
     * Two items match only when icon, text and action all match. Actions go through areEqual, so
     * separate function instances differ unless their type overrides equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportMenuItem) {
                ReportMenuItem reportMenuItem = (ReportMenuItem) obj;
                if (this.icon == reportMenuItem.icon && this.text == reportMenuItem.text && Intrinsics.areEqual(this.action, reportMenuItem.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. For example, icon 4, text 5 and an action hash of 2 give
        // (4*31+5)*31+2 = 4001; a null action adds 0.
        int i = ((this.icon * 31) + this.text) * 31;
        Function0<Unit> action = this.action;
        return i + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the icon, text and action labels in that order and ends with a closing
        // parenthesis; the action prints through its own toString.
        StringBuilder builder = StringBuilders.newBuilder("ReportMenuItem(icon=");
        builder.append(this.icon);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(")");
        return builder.toString();
    }
}
