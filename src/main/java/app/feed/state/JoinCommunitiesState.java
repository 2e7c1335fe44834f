/*
 * Holds an immutable set of four values: a loading flag, a submitting flag, an optional error and
 * a list of CommunityState. Instances are never changed. The bit-mask constructor fills flagged
 * slots with false, null or an empty list, and copy$default builds a new instance whose flagged
 * slots come from an existing one. equals, hashCode and toString each cover the same four fields
 * in declaration order.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import java.util.List;
import w.z.c.k;

public final class JoinCommunitiesState implements State {

  public final boolean isLoading;
  public final boolean isSubmitting;
  public final Throwable error;
  public final List<CommunityState> communities;

  // Set bits in defaults select the default value.
  public JoinCommunitiesState(boolean isLoading, boolean isSubmitting, Throwable error,
      List communities, int defaults) {
    // Only the bits 1, 2, 4 and 8 are tested.
    if ((defaults & 1) != 0) {
      isLoading = false;
    }
    if ((defaults & 2) != 0) {
      isSubmitting = false;
    }
    if ((defaults & 4) != 0) {
      error = null;
    }
    if ((defaults & 8) != 0) {
      // The default list is Kotlin's shared EmptyList, so a default-built state holds an empty
      // list rather than null.
      communities = kotlin.collections.EmptyList.INSTANCE;
    }
    k.e(communities, "communities");
    this.isLoading = isLoading;
    this.isSubmitting = isSubmitting;
    this.error = error;
    this.communities = communities;
  }

  // Fields whose bit is set in defaults are taken from state; the others come from the arguments.
  public static JoinCommunitiesState copy$default(JoinCommunitiesState state, boolean isLoading,
      boolean isSubmitting, Throwable error, List communities, int defaults) {
    if ((defaults & 1) != 0) {
      isLoading = state.isLoading;
    }
    if ((defaults & 2) != 0) {
      isSubmitting = state.isSubmitting;
    }
    if ((defaults & 4) != 0) {
      error = state.error;
    }
    List<CommunityState> list;
    // When bit 8 is clear, the passed list is used, and the k.e check just after rejects a null one.
    if ((defaults & 8) != 0) {
      list = state.communities;
    } else {
      list = communities;
    }
    if (state == null) {
      throw null;
    }
    k.e(list, "communities");
    // The result is always a fresh object, and the source state is left as it was.
    return new JoinCommunitiesState(isLoading, isSubmitting, error, list);
  }

  public JoinCommunitiesState(boolean isLoading, boolean isSubmitting, Throwable error,
      List<CommunityState> communities) {
    k.e(communities, "communities");
    this.isLoading = isLoading;
    this.isSubmitting = isSubmitting;
    this.error = error;
    this.communities = communities;
  }

  /**
   * 15 is 1|2|4|8, so every slot takes its default: both flags false, a null error and an empty
   * list.
   */
  public JoinCommunitiesState() {
    this(false, false, null, null, 15);
  }

  @Override
  public String toString() {
    return "JoinCommunitiesState(isLoading=" + this.isLoading + ", isSubmitting="
        + this.isSubmitting + ", error=" + this.error + ", communities=" + this.communities + ")";
  }

  @Override
  public int hashCode() {
    int j = this.isLoading ? 1 : 0;
    int i = this.isSubmitting ? 1 : 0;
    // Folds the fields with multiplier 31 in declaration order; for example, isLoading true and
    // isSubmitting false give (1*31+0)*31 = 961 before the error hash is added.
    int k = (j * 31 + i) * 31;
    Throwable throwable = this.error;
    if (throwable != null) {
      j = throwable.hashCode();
    } else {
      j = 0;
    }
    j = (k + j) * 31;
    List<CommunityState> list = this.communities;
    if (list != null) {
      i = list.hashCode();
    } else {
      i = 0;
    }
    // A null error or a null list adds 0 at its step.
    return j + i;
  }


  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof JoinCommunitiesState) {
        JoinCommunitiesState communityState = (JoinCommunitiesState) other;
        if ((this.isLoading == communityState.isLoading) && (this.isSubmitting
            == communityState.isSubmitting) && k.a(this.error, communityState.error)
            && k.a(this.communities, communityState.communities)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
