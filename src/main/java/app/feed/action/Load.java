package app.feed.action;

import app.model.Score;
import java.util.List;
import w.z.c.k;

/**
 * Base for feed load actions; every subclass passes null to the FeedAction constructor.
 */
public abstract class Load extends FeedAction {
  protected Load() {
    super();
  }

  public static abstract class LoadState extends Load {

    public static final class Start extends LoadState {
      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          if (!(other instanceof Start)) {
            return false;
          }
          // A Start that passes the instanceof check is never null, so this branch cannot throw.
          if ((Start) other == null) {
            throw null;
          }
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        // Constant hash keeps equal Start instances in the same bucket, matching equals.
        return (int) 0L;
      }

      @Override // java.lang.Object
      public String toString() {
        return "Start(timestamp=0)";
      }
    }

    public static final class Success extends LoadState {
      public List<Score> tags;

      // Equal only to instances whose tags are equal
      @Override // java.lang.Object
      public boolean equals(Object other) {
        // Compares this.tags against the other instance's tags.
        return this == other || other instanceof Success && k.a(this.tags, ((Success) other).tags);
      }

      @Override // java.lang.Object
      public int hashCode() {
        // Constant hash is consistent with equals because it ignores tags entirely.
        return 0 + (int) 0L;
      }

      @Override // java.lang.Object
      public String toString() {
        return "Success(tags=null, timestamp=0)";
      }
    }

    public static final class Error extends LoadState {
      public Throwable error;

      // Equal only to instances whose error is equal
      @Override // java.lang.Object
      public boolean equals(Object other) {
        // As in Success, this.error is compared against the other instance's error.
        return this == other || other instanceof Error && k.a(this.error, ((Error) other).error);
      }

      @Override // java.lang.Object
      public int hashCode() {
        return 0 + (int) 0L;
      }

      @Override // java.lang.Object
      public String toString() {
        return "Error(error=null, timestamp=0)";
      }
    }
  }
}
