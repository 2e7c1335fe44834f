package app.ui.state;

import app.feed.state.SwitcherState;
import kotlin.jvm.internal.Intrinsics;

/**
 * compareTo ignores this instance and returns 1 only when the other is checked, so it is not a
 * consistent ordering.
 */
public final class SwitcherViewState implements Comparable {
    public SwitcherState state;
    public boolean isChecked;

    @Override
    public int compareTo(Object o) {
        SwitcherViewState switcherViewState = (SwitcherViewState) o;
        Intrinsics.checkNotNullParameter(switcherViewState, "other");
        return switcherViewState.isChecked ? 1 : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Compares the other's state with null, not with this one's state.
            return other instanceof SwitcherViewState && Intrinsics.areEqual(null, ((SwitcherViewState) other).state);
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "SwitcherViewState(state=null)";
    }
}
