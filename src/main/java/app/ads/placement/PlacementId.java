/*
 * Lists three placements, and FeatureLimits depends on their declaration order.
 */
package app.ads.placement;

public enum PlacementId {
  WhatsNewPlacementId, WatchedVideoPlacementId, ReactedVideoPlacementId
}
