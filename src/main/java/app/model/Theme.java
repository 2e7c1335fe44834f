package app.model;

/**
 * Named theme with an icon.
 */
public interface Theme {
    Media getIcon();

    String getName();
}
