/*
 * Exposes a list of scores, typed as any Score subtype.
 */
package app.model;

import java.util.List;

public interface Scores {
    List<? extends Score> getScores();
}
