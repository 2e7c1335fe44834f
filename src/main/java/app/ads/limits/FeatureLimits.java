/*
 * Maps a placement to a count by asking the supplied model for a fresh Counts on each call. It
 * picks the like, share or comment count by the placement's position, and returns 0 when the
 * Counts or the chosen count is null.
 */
package app.ads.limits;

import app.ads.placement.PlacementId;
import app.model.Counts;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class FeatureLimits {
  public final Function0<Counts> model;

  public FeatureLimits(@NotNull Function0<? extends Counts> backingModel) {
    this.model = (Function0<Counts>) backingModel;
  }

  /**
   * Switches on ordinal, so the enum's order fixes the mapping: WhatsNewPlacementId (0) reads
   * likes, WatchedVideoPlacementId (1) shares and ReactedVideoPlacementId (2) comments.
   */
  public final int countFor(@NotNull PlacementId feature) {
    Counts it = this.model.invoke();

    if (it != null) {
      Integer count;
      switch (feature.ordinal()) {
        case 0:
          count = it.getLikeCount();
          break;
        case 1:
          count = it.getShareCount();
          break;
        case 2:
          count = it.getCommentCount();
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }

      Integer result = count;
      if (result != null) {
        return result;
      }
    }

    return 0;
  }
}
