/*
 * Defines the form actions. Reset carries a timestamp, Cleared is a stateless singleton, and
 * UpdateInput and UpdateOutput carry a pair of strings and a pair of InputStatus values. Each data
 * case has value equality over its single field, so two actions built from equal payloads compare
 * and hash the same.
 */
package app.feed.action;

import app.feed.state.InputStatus;
import e.a.a.b.e.store.Action;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormAction implements Action {
  public FormAction() { }
  public static final class Reset extends FormAction {
    public String toString() {
      return "Reset(timestamp=" + timestamp + ")";
    }
    
    /**
     * Folds the 64-bit timestamp into an int by XORing its low and high halves, the same mix as
     * Long.hashCode; for example, 0x1_0000_0002 gives 2 ^ 1 = 3.
     */
    public int hashCode() {
      return (int) timestamp ^ (int) (timestamp >>> 32);
    }
    
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Reset) {
          Reset other = (Reset) o;
          // Resets with the same timestamp are equal, so telling two resets apart depends on
          // distinct timestamps.
          return timestamp == other.timestamp;
        } else
          return false;
      } else
        return true;
    }
    
    public final long timestamp;
    
    public Reset(long timestamp) {
      super();
      this.timestamp = timestamp;
    }
  }
  
  public static final class Cleared extends FormAction {
    public static final app.feed.action.FormAction.Cleared INSTANCE = new Cleared();
    public Cleared() {
      super();
    }
  }
  
  public static final class UpdateOutput extends FormAction {
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("UpdateOutput(output=");
      sb.append(output);
      sb.append(")");
      return sb.toString();
    }
    
    public int hashCode() {
      Pair pair = output;
      return (pair != null) ? pair.hashCode() : 0;
    }
    
    /**
     * Kotlin's Pair compares both components, so outputs are equal only when first and second
     * statuses both match.
     */
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof UpdateOutput) {
          UpdateOutput other = (UpdateOutput) o;
          return Intrinsics.areEqual(output, other.output);
        } else
          return false;
      } else
        return true;
    }
    
    public final Pair<InputStatus, InputStatus> output;
    
    /**
     * A null pair is rejected; its components are not checked.
     */
    public UpdateOutput(Pair<? extends InputStatus, ? extends InputStatus> output) {
      super();
      Intrinsics.checkParameterIsNotNull(output, "output");
      // The unchecked cast only drops the wildcard bounds; the caller's Pair instance is stored,
      // not copied.
      this.output = (Pair<InputStatus, InputStatus>) output;
    }
  }
  
  public static final class UpdateInput extends FormAction {
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("UpdateInput(input=");
      sb.append(input);
      sb.append(")");
      return sb.toString();
    }
    
    public int hashCode() {
      Pair pair = input;
      return (pair != null) ? pair.hashCode() : 0;
    }
    
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof UpdateInput) {
          UpdateInput other = (UpdateInput) o;
          return Intrinsics.areEqual(input, other.input);
        } else
          return false;
      } else
        return true;
    }
    
    public final Pair<String, String> input;
    
    /**
     * Requires a non-null pair; the strings inside it are not checked for null.
     */
    public UpdateInput(Pair<String, String> input) {
      super();
      Intrinsics.checkParameterIsNotNull(input, "input");
      this.input = input;
    }
  }
}
