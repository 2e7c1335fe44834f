package unnamed;

import app.model.Alert;
import common.util.ApiUtils;

import java.util.Comparator;

/**
 * Orders Alert objects; the comparator casts both arguments, so it must only sort Alerts.
 */
public final class ScoreComparator<T> implements Comparator<T> {
    // Selects which of the grouped comparators this instance performs.
    public final int variant;

    public ScoreComparator(int variant) {
        this.variant = variant;
    }

    // Both variants sort in descending order of getTimestamp().
    @Override // java.util.Comparator
    public final int compare(T x, T y) {
        if (this.variant == 0) {
            // Arguments are swapped, so newer timestamps sort first.
            return ApiUtils.compareValues(((Alert) y).getTimestamp(), ((Alert) x).getTimestamp());
        } else if (this.variant == 1) {
            return ApiUtils.compareValues(((Alert) y).getTimestamp(), ((Alert) x).getTimestamp());
        }
        // Variants other than 0 and 1 throw a NullPointerException.
        throw null;
    }
}
