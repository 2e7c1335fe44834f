/*
 * Pre-draw listener that positions the popover's list vertically against an anchor view each time
 * the view tree is about to draw.
 */
package app.ui.popover;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;

public final class PopoverPositionListener implements ViewTreeObserver.OnPreDrawListener {

    public final PopoverMenu menu;

    public final int offset;

    public final View anchorView;

    public final int listHeight;

    public PopoverPositionListener(PopoverMenu popoverMenu, int i, View view, int i2) {
        this.menu = popoverMenu;
        this.offset = i;
        this.anchorView = view;
        this.listHeight = i2;
    }

    @Override
    public final boolean onPreDraw() {
        ListView menuList = this.menu.getMenuList();
        // Reading the menu list runs its lookup on first use, so the popover's content view must
        // already be set.
        Intrinsics.checkNotNullExpressionValue(menuList, "menuList");
        // Centre the list vertically over the view, then shift it by the offset.
        menuList.setTranslationY((float) ((((double) this.anchorView.getHeight()) / 2.0d) - (((double) this.listHeight) / 2.0d) + ((double) this.offset)));
        // Returning true lets the draw proceed, and the translation is recomputed before every
        // draw. For example, anchor height 200, list height 120 and offset 10 give 100 - 60 + 10 =
        // 50.
        return true;
    }
}
