package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import app.feed.state.SwipeDirection;
import app.ui.state.TabsViewState;

import w.s;
import w.z.c.k;
import w.z.c.l;

public final class ShopItemClickHandler extends l implements w.z.b.l<SwipeDirection, s> {
    public final TabsActivity activity;

    @Override // w.z.b.l
    public s l(SwipeDirection swipeDirection) {
        SwipeDirection swipeDirection2 = swipeDirection;
        // A null direction throws here before any rendering.
        k.e(swipeDirection2, "it");
        // Each call renders a fresh state built only from the direction.
        this.activity.render(new TabsViewState(swipeDirection2));
        return s.a;
    }

    public ShopItemClickHandler(TabsActivity tabsActivity) {
        super(1);
        this.activity = tabsActivity;
    }
}
