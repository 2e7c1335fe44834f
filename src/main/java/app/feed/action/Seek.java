/*
 * Seek actions that each carry a long time. Left, Right, CentreLeft and CentreRight share the same
 * structure and differ only in type, so equality needs both the same subclass and the same time.
 * Each subclass keeps its own time field, and toString prints the subclass name with that time.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;

public abstract class Seek implements Action {
  // The time is stored by each subclass.
  public Seek(long time) { }
  public static final class Left extends Seek {
    public String toString() {
      return "Left(time=" + time + ")";
    }
    
    /**
     * XORs the low and high 32 bits of time; for example, 5000 fits in the low half and hashes to
     * 5000, while -1 gives -1 ^ -1 = 0.
     */
    public int hashCode() {
      return (int) time ^ (int) (time >>> 32);
    }
    
    public boolean equals(Object o) {
      if (this != o) {
        // The instanceof test makes the subclass part of the value: a Right with the same time is
        // not equal to this Left.
        if (o instanceof Left) {
          Left other = (Left) o;
          return time == other.time;
        } else
          return false;
      } else
        return true;
    }
    
    public final long time;
    
    /**
     * The base constructor is handed time as well, but only this field is read by equals, hashCode
     * and toString.
     */
    public Left(long time) {
      super(time);
      this.time = time;
    }
  }
  
  public static final class Right extends Seek {
    public String toString() {
      return "Right(time=" + time + ")";
    }
    
    public int hashCode() {
      return (int) time ^ (int) (time >>> 32);
    }
    
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Right) {
          Right other = (Right) o;
          return time == other.time;
        } else
          return false;
      } else
        return true;
    }
    
    public final long time;
    
    public Right(long time) {
      super(time);
      this.time = time;
    }
  }
  
  /**
   * Same layout and rules as Left and Right, with CentreRight as its own distinct type.
   */
  public static final class CentreRight extends Seek {
    public String toString() {
      return "CentreRight(time=" + time + ")";
    }
    
    public int hashCode() {
      return (int) time ^ (int) (time >>> 32);
    }
    
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof CentreRight) {
          CentreRight other = (CentreRight) o;
          return time == other.time;
        } else
          return false;
      } else
        return true;
    }
    
    public final long time;
    
    public CentreRight(long time) {
      super(time);
      this.time = time;
    }
  }
  
  /**
   * Also mirrors Left; CentreLeft and CentreRight with equal times still compare unequal.
   */
  public static final class CentreLeft extends Seek {
    public String toString() {
      return "CentreLeft(time=" + time + ")";
    }
    
    public int hashCode() {
      return (int) time ^ (int) (time >>> 32);
    }
    
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof CentreLeft) {
          CentreLeft other = (CentreLeft) o;
          return time == other.time;
        } else
          return false;
      } else
        return true;
    }
    
    public final long time;
    
    public CentreLeft(long time) {
      super(time);
      this.time = time;
    }
  }
}
