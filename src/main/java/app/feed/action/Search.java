/*
 * Describes search as actions. Initial, Idle and Cancelled are stateless singletons, and Failure
 * wraps a Throwable. Active groups Started, which holds the term, with Succeeded, which holds the
 * term plus user, hashtag and video result lists. The cases that carry data reject null fields at
 * construction and compare by value, so two results with equal terms and equal lists are the same
 * action.
 */
package app.feed.action;

import app.model.Score;
import app.model.User;
import app.model.UserProfile;
import e.a.a.b.e.store.Action;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class Search implements Action {
  public Search() { }
  public static final class Failure extends Search {
    public String toString() {
      // Printed as Error, like the fetch error cases, not under its class name.
      return "Error(error=" + error + ")";
    }
    
    /**
     * Follows the wrapped Throwable, so equality is by exception identity unless its class
     * overrides equals.
     */
    public int hashCode() {
      Throwable throwable = error;
      return (throwable != null) ? throwable.hashCode() : 0;
    }
    
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Failure) {
          Failure other = (Failure) o;
          return Intrinsics.areEqual(error, other.error);
        } else
          return false;
      } else
        return true;
    }
    
    public final Throwable error;
    
    public Failure(Throwable error) {
      super();
      Intrinsics.checkParameterIsNotNull(error, "error");
      this.error = error;
    }
  }
  
  public static abstract class Active extends Search {
    public Active() { }
    /**
     * Both Succeeded and Started extend Active, so a handler can match any in-progress search with
     * one type check.
     */
    public static final class Succeeded extends Active {
      public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(term=");
        sb.append(term);
        sb.append(", users=");
        sb.append(users);
        sb.append(", hashtags=");
        sb.append(hashtags);
        sb.append(", videos=");
        sb.append(videos);
        sb.append(")");
        return sb.toString();
      }
      
      /**
       * Combines the four field hashes in declaration order with multiplier 31; with a term hash
       * of 1 and every list hash 0, the result is ((1*31+0)*31+0)*31+0 = 29791.
       */
      public int hashCode() {
        String string = term;
        int termHash = (string != null) ? string.hashCode() : 0;
        List usersList = users;
        int usersHash = (usersList != null) ? usersList.hashCode() : 0;
        List hashtagsList = hashtags;
        int hashtagsHash = (hashtagsList != null) ? hashtagsList.hashCode() : 0;
        List videosList = videos;
        return ((termHash * 31 + usersHash) * 31 + hashtagsHash) * 31 + ((videosList != null) ? videosList.hashCode() : 0);
      }
      
      /**
       * All four fields must match, and list equality is element-wise and order-sensitive, so the
       * same results in another order form a different action.
       */
      public boolean equals(Object o) {
        if (this != o) {
          if (o instanceof Succeeded) {
            Succeeded other = (Succeeded) o;
            return 
              (Intrinsics.areEqual(term, other.term) && 
              Intrinsics.areEqual(users, other.users)) && 
              Intrinsics.areEqual(hashtags, other.hashtags) && 
              Intrinsics.areEqual(videos, other.videos);
          } else
            return false;
        } else
          return true;
      }
      
      public final String term;
      public final List<app.model.UserProfile> users;
      public final List<app.model.Score> hashtags;
      public final List<User> videos;
      
      /**
       * All four arguments must be non-null, though the lists may be empty. The casts keep the
       * caller's list instances, so later changes to those lists show through this action and
       * change its hash.
       */
      public Succeeded(String term, List<? extends app.model.UserProfile> users, List<? extends app.model.Score> hashtags, List<? extends User> videos) {
        super();
        Intrinsics.checkParameterIsNotNull(term, "term");
        Intrinsics.checkParameterIsNotNull(users, "users");
        Intrinsics.checkParameterIsNotNull(hashtags, "hashtags");
        Intrinsics.checkParameterIsNotNull(videos, "videos");
        this.term = term;
        this.users = (List<UserProfile>) users;
        this.hashtags = (List<Score>) hashtags;
        this.videos = (List<User>) videos;
      }
    }
    
    /**
     * Carries only the term, so starting the same term twice yields equal actions with equal
     * hashes.
     */
    public static final class Started extends Active {
      public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Start(term=");
        sb.append(term);
        sb.append(")");
        return sb.toString();
      }
      
      public int hashCode() {
        String string = term;
        return (string != null) ? string.hashCode() : 0;
      }
      
      public boolean equals(Object o) {
        if (this != o) {
          if (o instanceof Started) {
            Started other = (Started) o;
            return Intrinsics.areEqual(term, other.term);
          } else
            return false;
        } else
          return true;
      }
      
      public final String term;
      
      /**
       * An empty term passes; only null is rejected.
       */
      public Started(String term) {
        super();
        Intrinsics.checkParameterIsNotNull(term, "term");
        this.term = term;
      }
    }
  }
  
  /**
   * Cancelled, Initial and Idle are markers with identity equality, compared through their
   * INSTANCE.
   */
  public static final class Cancelled extends Search {
    public static final app.feed.action.Search.Cancelled INSTANCE = new Cancelled();
    public Cancelled() {
      super();
    }
  }
  
  public static final class Initial extends Search {
    public static final app.feed.action.Search.Initial INSTANCE = new Initial();
    public Initial() {
      super();
    }
  }
  
  public static final class Idle extends Search {
    public static final app.feed.action.Search.Idle INSTANCE = new Idle();
    public Idle() {
      super();
    }
  }
}
