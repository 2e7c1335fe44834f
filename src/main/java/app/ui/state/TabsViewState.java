/*
 * Maps a SwipeDirection to one flag for each of four tabs plus a single selected Tab. Equality and
 * hashing use the direction alone.
 */
package app.ui.state;

import app.feed.state.SwipeDirection;
import kotlin.jvm.internal.Intrinsics;

public final class TabsViewState {
    public final SwipeDirection state;
    public final boolean isHome;
    public final boolean isSearch;
    public final boolean isAlerts;
    public final boolean isProfile;
    public final Tab selectedTab;

    public TabsViewState(SwipeDirection swipeDirection) {
        Intrinsics.checkNotNullParameter(swipeDirection, "state");
        this.state = swipeDirection;
        // Left, CentreLeft, CentreRight and Right match Home, Search, Alerts and Profile in that
        // order, each checked by subtype.
        this.isHome = this.state instanceof SwipeDirection.Left;
        this.isSearch = this.state instanceof SwipeDirection.CentreLeft;
        this.isAlerts = this.state instanceof SwipeDirection.CentreRight;
        this.isProfile = this.state instanceof SwipeDirection.Right;
        // A direction that is none of the four subtypes falls through to Profile with all four
        // flags false. Right also ends at Profile, but with isProfile true.
        this.selectedTab = this.isHome ? Tab.Home : this.isSearch ? Tab.Search : this.isAlerts ? Tab.Alerts : Tab.Profile;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TabsViewState) && Intrinsics.areEqual(this.state, ((TabsViewState) other).state);
        }
        return true;
    }

    public int hashCode() {
        SwipeDirection swipeDirection = this.state;
        return swipeDirection != null ? swipeDirection.hashCode() : 0;
    }

    public String toString() {
        return "TabsViewState(state=" + this.state + ")";
    }

    public enum Tab {
        Home,
        Search,
        Alerts,
        Profile
    }
}
