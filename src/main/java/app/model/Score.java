package app.model;

/**
 * A labelled integer score.
 */
public interface Score {
    String getLabel();

    int getScore();

    /** The hashtag, the name the reducers use for getLabel. */
    default String getTag() { return getLabel(); }
}
