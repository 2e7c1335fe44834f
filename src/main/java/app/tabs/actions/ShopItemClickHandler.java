/*
 * One-argument callback that wraps each SwipeDirection it receives in a new TabsViewState and
 * passes that state to the activity's bind method. It keeps no state beyond the activity it was
 * built with.
 */
package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import app.feed.state.SwipeDirection;
import app.ui.state.TabsViewState;

import kotlin.Unit;
import w.z.c.k;
import kotlin.jvm.internal.Lambda;

public final class ShopItemClickHandler extends Lambda<Unit> implements kotlin.jvm.functions.Function1<SwipeDirection, Unit> {
    public final TabsActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SwipeDirection swipeDirection) {
        SwipeDirection swipeDirection2 = swipeDirection;
        k.e(swipeDirection2, "it");
        this.activity.bind(new TabsViewState(swipeDirection2));
        return Unit.INSTANCE;
    }

    public ShopItemClickHandler(TabsActivity tabsActivity) {
        super(1);
        this.activity = tabsActivity;
    }
}
