package app.model;

/**
 * A labelled integer score.
 */
public interface Score {
    String getLabel();

    int getScore();
}
