/*
 * Holds a switcher's state and checked flag, with equality on the state and a sort order on the
 * checked flag.
 */
package app.ui.state;

import app.feed.state.SwitcherState;
import kotlin.jvm.internal.Intrinsics;

/**
 * compareTo orders checked instances before unchecked ones.
 */
public final class SwitcherViewState implements Comparable {
    /**
     * No constructor sets these fields, so they start as null and false until assigned.
     */
    public SwitcherState state;
    public boolean isChecked;

    @Override
    public int compareTo(Object o) {
        SwitcherViewState switcherViewState = (SwitcherViewState) o;
        Intrinsics.checkNotNullParameter(switcherViewState, "other");
        return Boolean.compare(switcherViewState.isChecked, isChecked);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Compares the other's state with this one's state.
            return other instanceof SwitcherViewState && Intrinsics.areEqual(state, ((SwitcherViewState) other).state);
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
