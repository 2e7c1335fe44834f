/*
 * Deferred lookup that finds the popover_background view in the menu's content view. It reads
 * getContentView() when invoked, so the content view must be set first.
 */
package app.ui.popover;

import android.view.View;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopoverBackgroundFinder extends Lambda<View> implements Function0<View> {

    public final PopoverMenu menu;

    public PopoverBackgroundFinder(PopoverMenu popoverMenu) {
        super(0);
        this.menu = popoverMenu;
    }

    @Override
    public View invoke() {
        return this.menu.getContentView().findViewById(R.id.popover_background);
    }
}
