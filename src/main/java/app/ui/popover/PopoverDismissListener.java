/*
 * Click listener that dismisses the given popover menu on every click, whichever view was clicked.
 */
package app.ui.popover;

import android.view.View;

public final class PopoverDismissListener implements View.OnClickListener {

    public final PopoverMenu menu;

    public PopoverDismissListener(PopoverMenu popoverMenu) {
        this.menu = popoverMenu;
    }

    @Override
    public final void onClick(View view) {
        this.menu.dismiss();
    }
}
