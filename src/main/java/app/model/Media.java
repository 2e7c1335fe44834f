/*
 * Describes one media file: where to load it and how to show it.
 */
package app.model;

public interface Media {
    String getAltText();

    String getFileName();

    String getMimeType();

    String getThumbnailUrl();

    String getUrl();
}
