package app.model;

/**
 * Link with a label, a type and a url.
 */
public interface Link {
    String getLabel();

    String getType();

    String getUrl();
}
