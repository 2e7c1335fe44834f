/*
 * Popup window that shows a list of menu items, each with an icon and a text resource, and runs
 * the tapped item's action. The items list feeds both an ArrayAdapter subclass that builds one row
 * per position and onItemClick, which looks up the tapped item by position, so both see the same
 * entries as long as the list is not changed between drawing and tapping. The background and list
 * views are found in the content view through Lazy lookups, so the content view must be set before
 * either is first read. onItemClick runs the action and then closes the popup.
 */
package app.ui.popover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evnofen.video.app.R;

import app.util.device.DeviceUtils;

import common.util.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PopoverMenu extends PopupWindow implements AdapterView.OnItemClickListener {
    public final ArrayAdapter<MenuItem> adapter;
    /**
     * Lazy holders for the background and list views inside the content view.
     */
    public final Lazy backgroundView$delegate;
    public final Context context;
    public final LayoutInflater inflater;
    public final List<MenuItem> items;
    public final Lazy menuList$delegate;
    public final DeviceUtils screenUtils;

    public interface MenuItem {
        Function0<Unit> getAction();

        int getIcon();

        int getText();
    }

    /**
     * Mask bit 2 gives a new empty list, bit 4 an inflater from the context and bit 8 a new
     * DeviceUtils. For example, mask 12 keeps the caller's list but builds the inflater and utils.
     * The null checks run after defaults are chosen, so a null argument passes only when its bit
     * is set.
     */
    public PopoverMenu(Context context, List list, LayoutInflater layoutInflater, DeviceUtils deviceUtils, int mask) {
        super(context);
        // Bits of the mask select defaults for the list, the inflater and the screen utils.
        List itemList;
        if ((mask & 2) != 0) {
            itemList = new ArrayList();
        } else {
            itemList = list;
        }
        LayoutInflater resolvedInflater;
        if ((mask & 4) != 0) {
            resolvedInflater = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(resolvedInflater, "LayoutInflater.from(context)");
        } else {
            resolvedInflater = layoutInflater;
        }
        DeviceUtils resolvedScreenUtils = (mask & 8) != 0 ? new DeviceUtils() : deviceUtils;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "list");
        Intrinsics.checkNotNullParameter(resolvedInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(resolvedScreenUtils, "screenUtils");
        this.context = context;
        this.items = itemList;
        this.inflater = resolvedInflater;
        this.screenUtils = resolvedScreenUtils;
        // Both lookups call getContentView() only when their Lazy is first read, not during
        // construction.
        this.backgroundView$delegate = ApiUtils.lazy(new PopoverBackgroundFinder(this));
        this.menuList$delegate = ApiUtils.lazy(new PopoverListFinder(this));
        // The adapter is created last because its constructor reads context and items, which must
        // already be assigned.
        this.adapter = new MenuAdapter();
    }

    /**
     * The first call runs PopoverListFinder and later calls reuse the found ListView.
     */
    public final ListView getMenuList() {
        return (ListView) this.menuList$delegate.getValue();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes items directly. The action runs first and the popup is dismissed only
        // after it returns, so an action that throws leaves the popup open.
        this.items.get(i).getAction().invoke();
        dismiss();
    }

    public final class MenuAdapter extends ArrayAdapter<MenuItem> {
        public MenuAdapter() {
            // Resource -1 is never used for inflation because getView inflates option_menu_item
            // itself.
            super(PopoverMenu.this.context, -1, PopoverMenu.this.items);
        }

        @Override
        public int getCount() {
            // Count and items are read from the outer list rather than from the adapter's own
            // storage.
            return PopoverMenu.this.items.size();
        }

        @Override
        public MenuItem getItem(int i) {
            return (MenuItem) PopoverMenu.this.items.get(i);
        }

        /**
         * Every position reports the same value, the row layout id.
         */
        @Override
        public int getItemViewType(int i) {
            return R.layout.option_menu_item;
        }

        @Override
        @SuppressLint({"ViewHolder"})
        public View getView(int i, View view, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View itemView = PopoverMenu.this.inflater.inflate(R.layout.option_menu_item, viewGroup, false);
            MenuItem menuItem = PopoverMenu.this.items.get(i);
            int icon = menuItem.getIcon();
            int text = menuItem.getText();
            // An icon or text id with no matching resource makes these lookups throw.
            Drawable drawable = ContextCompat.getDrawable(getContext(), icon);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = context.getResources().getString(text);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(textResource)");
            // Rows must contain item_icon as an ImageView and item_title as a TextView, or the
            // casts below fail.
            View iconView = itemView.findViewById(R.id.item_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.item_icon)");
            ((ImageView) iconView).setImageDrawable(drawable);
            View titleView = itemView.findViewById(R.id.item_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.item_title)");
            ((TextView) titleView).setText(string);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            return itemView;
        }
    }
}
