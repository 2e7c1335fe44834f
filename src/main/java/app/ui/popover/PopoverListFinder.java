/*
 * Deferred lookup that finds the popover_list ListView in the menu's content view. The content
 * view must be set before the first invocation, or the lookup has nothing to search.
 */
package app.ui.popover;

import android.widget.ListView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopoverListFinder extends Lambda<ListView> implements Function0<ListView> {

    public final PopoverMenu menu;

    public PopoverListFinder(PopoverMenu popoverMenu) {
        super(0);
        this.menu = popoverMenu;
    }

    @Override
    public ListView invoke() {
        return (ListView) this.menu.getContentView().findViewById(R.id.popover_list);
    }
}
