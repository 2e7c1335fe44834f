/*
 * Defines the carousel actions, all implementing the store's Action interface so they can be
 * dispatched alike. Only Shown carries data, a carousel number, and has value equality. Every
 * other case is a stateless class with a shared INSTANCE. Interaction groups the dismiss, swipe,
 * tap, close and open gestures under one supertype so they can be matched together; Clicked sits
 * outside that group.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;

public abstract class CarouselState implements Action {
  public CarouselState() { }
  public static final class Shown extends CarouselState {
    public String toString() {
      return "CarouselShown(carouselNumber=" + carouselNumber + ")";
    }
    
    /**
     * The number itself is the hash, so Shown(3) hashes to 3, which stays consistent with equals
     * because both use only carouselNumber.
     */
    public int hashCode() {
      return carouselNumber;
    }
    
    /**
     * Equal when it is the same reference, or another Shown with the same carouselNumber; any
     * other type, including null, yields false.
     */
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Shown) {
          Shown other = (Shown) o;
          return carouselNumber == other.carouselNumber;
        } else
          return false;
      } else
        return true;
    }
    
    public final int carouselNumber;
    
    public Shown(int carouselNumber) {
      super();
      this.carouselNumber = carouselNumber;
    }
  }
  
  /**
   * Has no fields and no equality of its own; each subclass is a distinct marker value.
   */
  public static abstract class Interaction extends CarouselState {
    public Interaction() { }
    
    public static final class Dismissed extends Interaction {
      /**
       * The constructor stays public and equals is inherited from Object, so a separately built
       * Dismissed is not equal to INSTANCE; equality checks hold only when callers use INSTANCE.
       * The same holds for every singleton in this file.
       */
      public static final app.feed.action.CarouselState.Interaction.Dismissed INSTANCE = new Dismissed();
      public Dismissed() {
        super();
      }
    }
    
    public static final class Swiped extends Interaction {
      public static final app.feed.action.CarouselState.Interaction.Swiped INSTANCE = new Swiped();
      public Swiped() {
        super();
      }
    }
    
    public static final class Tapped extends Interaction {
      public static final app.feed.action.CarouselState.Interaction.Tapped INSTANCE = new Tapped();
      public Tapped() {
        super();
      }
    }
    
    public static final class Closed extends Interaction {
      public static final app.feed.action.CarouselState.Interaction.Closed INSTANCE = new Closed();
      public Closed() {
        super();
      }
    }
    
    public static final class Opened extends Interaction {
      public static final app.feed.action.CarouselState.Interaction.Opened INSTANCE = new Opened();
      public Opened() {
        super();
      }
    }
  }
  
  /**
   * Signals failure without a cause; unlike the error cases elsewhere, it carries no Throwable.
   */
  public static final class Failure extends CarouselState {
    public static final app.feed.action.CarouselState.Failure INSTANCE = new Failure();
    public Failure() {
      super();
    }
  }
  
  public static final class Hidden extends CarouselState {
    public static final app.feed.action.CarouselState.Hidden INSTANCE = new Hidden();
    public Hidden() {
      super();
    }
  }
  
  public static final class Scrolled extends CarouselState {
    public static final app.feed.action.CarouselState.Scrolled INSTANCE = new Scrolled();
    public Scrolled() {
      super();
    }
  }
  
  public static final class Refreshed extends CarouselState {
    public static final app.feed.action.CarouselState.Refreshed INSTANCE = new Refreshed();
    public Refreshed() {
      super();
    }
  }
  
  public static final class Paused extends CarouselState {
    public static final app.feed.action.CarouselState.Paused INSTANCE = new Paused();
    public Paused() {
      super();
    }
  }
  
  public static final class Loaded extends CarouselState {
    public static final app.feed.action.CarouselState.Loaded INSTANCE = new Loaded();
    public Loaded() {
      super();
    }
  }
  
  public static final class Clicked extends CarouselState {
    public static final app.feed.action.CarouselState.Clicked INSTANCE = new Clicked();
    public Clicked() {
      super();
    }
  }
}
