/*
 * Holds a map from String to Integer placement ids and an optional error as an immutable store
 * State. New values come either from the bit-mask constructor, which fills flagged slots with an
 * empty map or null, or from copy, which fills flagged slots from an existing state.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import java.util.Map;
import w.z.c.k;

public final class PlacementIdState implements State {

  public final Map<String, Integer> placementIds;
  public final Throwable error;

  public PlacementIdState(Map<String, Integer> placementIds, Throwable error) {
    k.e(placementIds, "placementIds");
    this.placementIds = placementIds;
    this.error = error;
  }

  public PlacementIdState() {
    // Mask 3 gives an empty map and a null error.
    this(null, null, 3);
  }

  // Set bits in i select the defaults; clear bits take the passed map and error.
  public PlacementIdState(Map map, Throwable throwable, int i) {
    // When bit 1 is clear, the passed map is used and the next check rejects a null one.
    map = (i & 1) != 0 ? kotlin.collections.MapsKt.emptyMap() : map;
    k.e(map, "placementIds");
    this.placementIds = map;
    this.error = (i & 2) != 0 ? null : throwable;
  }

  /**
   * Set bits keep the source state's value and clear bits take the argument; for example, i = 2
   * keeps the old error and uses the new map.
   */
  public static PlacementIdState copy(PlacementIdState placementIdState, Map map,
      Throwable throwable, int i) {
    map = (i & 1) != 0 ? placementIdState.placementIds : map;
    Throwable throwable3 = throwable;
    if ((i & 2) != 0) {
      throwable3 = placementIdState.error;
    }
    k.e(map, "placementIds");
    // Builds a new object, and the source state is left unchanged.
    return new PlacementIdState(map, throwable3);
  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder("PlacementIdState(placementIds=");
    s.append(this.placementIds);
    s.append(", error=");
    return s.append(this.error).append(")").toString();
  }


  public int hashCode() {
    Map<String, Integer> map = this.placementIds;
    int i = 0;
    int j;
    if (map != null) {
      j = map.hashCode();
    } else {
      j = 0;
    }
    // A null error adds 0, so the hash is then just 31 times the map's hash.
    j *= 31;
    Throwable throwable = this.error;
    if (throwable != null) {
      i = throwable.hashCode();
    }
    return j + i;
  }


  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PlacementIdState) {
        PlacementIdState placementIdState = (PlacementIdState) other;
        if (k.a(this.placementIds, placementIdState.placementIds) && k.a(
            this.error, placementIdState.error)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
