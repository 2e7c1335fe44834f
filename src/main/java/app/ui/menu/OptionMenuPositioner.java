/*
 * Sets up and shows a full-screen PopoverMenu holding its option list, then works out where the
 * list should sit next to an anchor view. The list height and the anchor's screen position less
 * the status bar are handed to a PopoverPositionListener. That listener is registered to run
 * before the next draw, once the shown window is laid out.
 */
package app.ui.menu;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import app.ui.popover.PopoverDismissListener;
import app.ui.popover.PopoverMenu;
import app.ui.popover.PopoverPositionListener;
import app.util.device.DeviceUtils;

import com.evnofen.video.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class OptionMenuPositioner {
    public static final void show(PopoverMenu menu, View anchor) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // The layout is inflated with no parent, so it has no layout params from a container; the
        // popover itself is then sized to match the screen.
        menu.setContentView(menu.inflater.inflate(R.layout.option_menu_list, null));
        // -1 is the match-parent size, so the popover covers the whole window and a tap on its
        // background view can dismiss it.
        menu.setWidth(-1);
        menu.setHeight(-1);
        menu.setFocusable(true);
        // Gives the popover a non-null background drawable; the taps that close the menu come from
        // the background view's click listener set next.
        menu.setBackgroundDrawable(new BitmapDrawable());
        ((View) menu.backgroundView$delegate.getValue()).setOnClickListener(new PopoverDismissListener(menu));
        ListView menuList = menu.getMenuList();
        Intrinsics.checkNotNullExpressionValue(menuList, "menuList");
        menuList.setAdapter(menu.adapter);
        ListView menuList2 = menu.getMenuList();
        Intrinsics.checkNotNullExpressionValue(menuList2, "menuList");
        // The menu itself handles item clicks, so selection logic lives in PopoverMenu.
        menuList2.setOnItemClickListener(menu);
        // Stops parent views from intercepting the list's touch events, so scrolling and taps go
        // to the list.
        menu.getMenuList().requestDisallowInterceptTouchEvent(true);
        // Gravity 0 with offset (0, 0) places the full-screen popover at the window's origin; the
        // list is positioned afterwards, not the popover.
        menu.showAtLocation(menu.getContentView(), 0, 0, 0);
        DeviceUtils deviceUtils = menu.screenUtils;
        if (deviceUtils == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(menu.context, "context");
        Resources resources = menu.context.getResources();
        int statusBarHeight = 0;
        // The platform's status_bar_height dimen is looked up by name; if it is not found the id
        // is 0 and the height stays 0, so no status-bar correction is made.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        // Converts the anchor's screen y into a y below the status bar: an anchor at y 300 with a
        // 72-pixel status bar gives 228.
        int offsetY = anchorLoc[1] - statusBarHeight;
        // Measuring with 0 for both specs means no size limit in either direction, so
        // getMeasuredHeight below is the list's natural height for all of its items.
        menu.getMenuList().measure(0, 0);
        ListView menuList3 = menu.getMenuList();
        ViewTreeObserver observer = null;
        int menuHeight = menuList3 != null ? menuList3.getMeasuredHeight() : 0;
        View background = (View) menu.backgroundView$delegate.getValue();
        if (background != null) {
            observer = background.getViewTreeObserver();
        }
        if (observer != null) {
            // The pre-draw listener receives the offset, the anchor and the measured height, so
            // placing the list against the anchor happens just before the popover's next frame is
            // drawn.
            observer.addOnPreDrawListener(new PopoverPositionListener(menu, offsetY, anchor, menuHeight));
        }
    }
}
