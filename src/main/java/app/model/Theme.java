package app.model;

/**
 * Named theme with an icon.
 */
public interface Theme {
    Media getIcon();

    String getName();

    /** The image's url, the name the navigator uses for getName. */
    default String getUrl() { return getName(); }

    /** The image's media, the name the navigator uses for getIcon. */
    default Media getMedia() { return getIcon(); }
}
