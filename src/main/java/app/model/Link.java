package app.model;

/**
 * Link with a label, a type and a url.
 */
public interface Link {
    String getLabel();

    String getType();

    String getUrl();

    /** The id, the name the reducers use for getUrl. */
    default String getId() { return getUrl(); }
}
