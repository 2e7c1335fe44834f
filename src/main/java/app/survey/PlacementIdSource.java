/*
 * Declares three int-valued placement ids, one each for reacted video, watched video and what's
 * new.
 */
package app.survey;

public interface PlacementIdSource {
    int getReactedVideoPlacementId();

    int getWatchedVideoPlacementId();

    int getWhatsNewPlacementId();
}
