package common.collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups adapter positions into runs for the range notifications.
 */
public final class PositionRanges {
    private PositionRanges() {
    }

    /** Ascending positions to (first position of a run of consecutive positions -> its length). */
    public static Map<Integer, Integer> toRanges(List<Integer> positions) {
        Map<Integer, Integer> ranges = new LinkedHashMap<>();
        int start = -1;
        int count = 0;
        for (Integer position : positions) {
            // Each position is unboxed here, so a null element throws. Example: [2, 3, 4, 7] gives
            // {2=3, 7=1}; unsorted [4, 3] gives {4=1, 3=1}.
            if (count > 0 && position == start + count) {
                count++;
            } else {
                if (count > 0) {
                    ranges.put(start, count);
                }
                start = position;
                count = 1;
            }
        }
        // Flushes the last run; an empty list gives an empty map.
        if (count > 0) {
            ranges.put(start, count);
        }
        return ranges;
    }
}
