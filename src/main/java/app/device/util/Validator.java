/*
 * Asynchronous input validation that returns one of four results: Empty, Loading, Valid, or
 * Invalid with a Shape or Length reason.
 */
package app.device.util;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface Validator {
  /**
   * Declared in suspend-function form, so the result either goes through the continuation or is
   * returned directly as an Object.
   */
  Object validate(
      String input,
      Continuation<? super ValidationResult> validationResult);

  public abstract static class ValidationResult {
    public ValidationResult() {
    }

    /**
     * The marker argument is ignored, and every nested result passes null.
     */
    public ValidationResult(w.z.c.g marker) {
    }

    public static final class Empty extends ValidationResult {
      public static final Empty INSTANCE = new Empty();

      public Empty() {
        super((w.z.c.g) null);
      }
    }

    /**
     * Neither RegexValidator nor ValidatorByLength returns Loading.
     */
    public static final class Loading extends ValidationResult {
      public static final Loading INSTANCE = new Loading();

      public Loading() {
        super((w.z.c.g) null);
      }
    }

    public static final class Invalid extends ValidationResult {
      public final ValidationReason reason;

      public Invalid(ValidationReason reason) {
        super((w.z.c.g) null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
      }

      /**
       * Two Invalid results are equal when their reasons are equal, so Invalid(Shape) results from
       * separate calls compare equal.
       */
      @Override
      public boolean equals(Object o) {
        if (this != o) {
          if (o instanceof Invalid) {
            Invalid other = (Invalid) o;
            if (Intrinsics.areEqual(this.reason, other.reason)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        ValidationReason reason = this.reason;
        return reason != null ? reason.hashCode() : 0;
      }

      @Override
      public String toString() {
        // The text starts from what s returns for the prefix, then adds the reason and a closing
        // parenthesis.
        return e.c.a.a.a.s("Error(reason=").append(this.reason).append(")").toString();
      }
    }

    public static final class Valid extends ValidationResult {
      public static final Valid INSTANCE = new Valid();

      public Valid() {
        super((w.z.c.g) null);
      }
    }
  }

  public static enum ValidationReason {
    Shape, Length
  }
}
