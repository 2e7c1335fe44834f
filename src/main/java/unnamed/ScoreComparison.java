package unnamed;

import app.model.Alert;
import java.util.Comparator;

/**
 * Orders alerts newest first. The mode tells apart the two lists the alerts reducer sorts
 * (0 filtered, 1 unfiltered); both are ordered the same way.
 */
public final class ScoreComparison<T extends Alert> implements Comparator<T> {
    public final int mode;

    public ScoreComparison(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(T a, T b) {
        // The arguments are swapped, so larger timestamps sort first; Long.compare also avoids the
        // overflow of subtracting them.
        return Long.compare(b.getTimestamp(), a.getTimestamp());
    }
}
