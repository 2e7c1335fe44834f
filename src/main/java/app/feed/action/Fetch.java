/*
 * Models a fetch as actions: Fetching covers the in-flight side, either Pending or Failed with a
 * cause, and Completed covers the outcome, either Empty or Errored with a cause. Fetch extends an
 * Action class from its own package instead of implementing the store interface the other action
 * types use. The two error cases hold a non-null Throwable and compare by it.
 */
package app.feed.action;

import kotlin.jvm.internal.Intrinsics;

public abstract class Fetch extends Action {
  public Fetch() { super(null); }
  public static abstract class Fetching extends Fetch {
    public Fetching() { }
    
    public static final class Pending extends Fetching {
      public static final app.feed.action.Fetch.Fetching.Pending INSTANCE = new Pending();
      public Pending() {
        super();
      }
    }
    
    public static final class Failed extends Fetching {
      /**
       * The printed label is Error, the same as Errored's, so log text alone does not tell the two
       * apart.
       */
      public String toString() {
        return "Error(error=" + error + ")";
      }
      
      /**
       * Delegates to the Throwable's hash; unless the exception class overrides equals, two Failed
       * values are equal only when they wrap the same exception object.
       */
      public int hashCode() {
        Throwable throwable = error;
        return (throwable != null) ? throwable.hashCode() : 0;
      }
      
      public boolean equals(Object o) {
        if (this != o) {
          if (o instanceof Failed) {
            Failed other = (Failed) o;
            return Intrinsics.areEqual(error, other.error);
          } else
            return false;
        } else
          return true;
      }
      
      public final Throwable error;
      
      /**
       * The Kotlin runtime check throws on a null error before the field is set.
       */
      public Failed(Throwable error) {
        super();
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
      }
    }
  }
  
  /**
   * Outcome branch, matched apart from Fetching so a finished fetch can be handled separately.
   */
  public static abstract class Completed extends Fetch {
    public Completed() { }
    
    public static final class Empty extends Completed {
      public static final app.feed.action.Fetch.Completed.Empty INSTANCE = new Empty();
      public Empty() {
        super();
      }
    }
    
    public static final class Errored extends Completed {
      public String toString() {
        return "Error(error=" + error + ")";
      }
      
      /**
       * Same rule as Failed: equality and hash follow the wrapped Throwable, usually by identity.
       */
      public int hashCode() {
        Throwable throwable = error;
        return (throwable != null) ? throwable.hashCode() : 0;
      }
      
      public boolean equals(Object o) {
        if (this != o) {
          if (o instanceof Errored) {
            Errored other = (Errored) o;
            return Intrinsics.areEqual(error, other.error);
          } else
            return false;
        } else
          return true;
      }
      
      public final Throwable error;
      
      public Errored(Throwable error) {
        super();
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
      }
    }
  }
}
