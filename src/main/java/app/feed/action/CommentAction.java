/*
 * Defines the immutable action values for comments on feed items, and each one implements Action.
 * Loading a comment list has start, success and error values, and so does toggling a comment and
 * adding one. Refreshing, resetting one feed item and deleting a comment are single values. The
 * loading, toggling and adding groups are abstract classes with a final nested class for each
 * phase, so a consumer tells actions apart by their concrete class. Every class with instance
 * fields carries feedItemId and defines equals, hashCode and toString over all of its fields.
 */
package app.feed.action;

import app.model.Member;
import app.model.Media;
import e.a.a.b.e.store.Action;
import e.c.a.a.a;
import java.util.List;
import w.z.c.g;
import w.z.c.k;

/**
 * Holds no state of its own, so telling one action from another takes an instanceof check on the
 * concrete nested class and a read of its public final fields.
 */
public abstract class CommentAction implements Action {
  /**
   * The marker parameter is never read, and every subclass passes null to it.
   */
  public CommentAction(g marker) {
  }

  /**
   * Abstract grouping for the phases of loading the comment list of one feed item, so a consumer
   * can match on this class before picking the phase.
   */
  public static abstract class LoadComments extends CommentAction {
    public LoadComments(g marker) {
      super(null);
    }

    public static final class LoadSuccess extends LoadComments {
      /**
       * The constructor stores the caller's list reference without copying it, so later changes to
       * that list show through this field and through equals and hashCode.
       */
      public final List<app.model.Member> comments;
      public final String feedItemId;

      public LoadSuccess(String feedItemId, List<? extends app.model.Member> comments) {
        super(null);
        k.e(feedItemId, "feedItemId");
        k.e(comments, "comments");
        this.feedItemId = feedItemId;
        // The cast from List<? extends Member> to List<Member> is unchecked and lets the field be
        // declared without a wildcard.
        this.comments = (List<app.model.Member>) comments;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          // Identity short-circuits to true; otherwise the other object must be a LoadSuccess and
          // both feedItemId and comments must match under k.a, so two results for the same item
          // with different lists are unequal.
          if (!(other instanceof LoadSuccess) || !k.a(this.feedItemId, ((LoadSuccess) other).feedItemId) || !k.a(this.comments, ((LoadSuccess) other).comments)) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        String str = this.feedItemId;
        int i = 0;
        // The result is 31 * h(feedItemId) + h(comments), where a null field counts as 0; with an
        // empty list, whose hash is 1 by the List contract, the result is 31 *
        // feedItemId.hashCode() + 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<app.model.Member> list = this.comments;
        if (list != null) {
          i = list.hashCode();
        }
        return hashCode + i;
      }

      @Override // java.lang.Object
      public String toString() {
        // The printed label is Success rather than LoadSuccess, so these strings start like
        // ToggleSuccess ones and differ only in the fields that follow.
        StringBuilder s = a.s("Success(feedItemId=");
        s.append(this.feedItemId);
        s.append(", comments=");
        return a.l(s, this.comments, ")");
      }
    }

    public static final class LoadError extends LoadComments {
      /**
       * Unlike feedItemId, error is never passed to k.e in the constructor, so it can hold null;
       * hashCode then counts it as 0.
       */
      public final Throwable error;
      public final String feedItemId;

      public LoadError(String feedItemId, Throwable error) {
        super(null);
        k.e(feedItemId, "feedItemId");
        this.feedItemId = feedItemId;
        this.error = error;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          if (!(other instanceof LoadError) || !k.a(this.feedItemId, ((LoadError) other).feedItemId) || !k.a(this.error, ((LoadError) other).error)) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        String str = this.feedItemId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Throwable th = this.error;
        if (th != null) {
          i = th.hashCode();
        }
        return hashCode + i;
      }

      @Override // java.lang.Object
      public String toString() {
        // The label Error is shared with ToggleError and AddError, so only the field list tells
        // these printed forms apart.
        StringBuilder s = a.s("Error(feedItemId=");
        s.append(this.feedItemId);
        s.append(", error=");
        return a.k(s, this.error, ")");
      }
    }

    /**
     * Opens a load for one feed item, and feedItemId is its only field.
     */
    public static final class StartLoad extends LoadComments {
      public final String feedItemId;

      public StartLoad(String feedItemId) {
        super(null);
        k.e(feedItemId, "feedItemId");
        this.feedItemId = feedItemId;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          if (!(other instanceof StartLoad) || !k.a(this.feedItemId, ((StartLoad) other).feedItemId)) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        // The hash is feedItemId's own hash, or 0 for null; for example, feedItemId "a" hashes to
        // 97.
        String str = this.feedItemId;
        if (str != null) {
          return str.hashCode();
        }
        return 0;
      }

      @Override // java.lang.Object
      public String toString() {
        return a.i(a.s("Start(feedItemId="), this.feedItemId, ")");
      }
    }
  }

  /**
   * Abstract grouping for the request and the outcomes of toggling one comment's boolean value.
   */
  public static abstract class ToggleComment extends CommentAction {
    public ToggleComment(g marker) {
      super(null);
    }

    public static final class ToggleSuccess extends ToggleComment {
      /**
       * Carries only the two ids, not the value that was set, so a consumer that needs the value
       * must keep it from the matching Toggle.
       */
      public final String commentId;
      public final String feedItemId;

      public ToggleSuccess(String feedItemId, String commentId) {
        super(null);
        k.e(feedItemId, "feedItemId");
        k.e(commentId, "commentId");
        this.feedItemId = feedItemId;
        this.commentId = commentId;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          if (!(other instanceof ToggleSuccess) || !k.a(this.feedItemId, ((ToggleSuccess) other).feedItemId) || !k.a(this.commentId, ((ToggleSuccess) other).commentId)) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        String str = this.feedItemId;
        int i = 0;
        // This uses the same two-field chain as LoadSuccess: 31 * h(feedItemId) + h(commentId),
        // with null counted as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.commentId;
        if (str2 != null) {
          i = str2.hashCode();
        }
        return hashCode + i;
      }

      @Override // java.lang.Object
      public String toString() {
        StringBuilder s = a.s("Success(feedItemId=");
        s.append(this.feedItemId);
        s.append(", commentId=");
        return a.i(s, this.commentId, ")");
      }
    }

    public static final class ToggleError extends ToggleComment {
      public final String commentId;
      public final Throwable error;
      public final String feedItemId;

      /**
       * As in LoadError, error is stored without going through k.e, while both ids do go through
       * it.
       */
      public ToggleError(String feedItemId, String commentId, Throwable error) {
        super(null);
        k.e(feedItemId, "feedItemId");
        k.e(commentId, "commentId");
        this.feedItemId = feedItemId;
        this.commentId = commentId;
        this.error = error;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          if (!(other instanceof ToggleError) || !k.a(this.feedItemId, ((ToggleError) other).feedItemId) || !k.a(this.commentId, ((ToggleError) other).commentId) || !k.a(this.error, ((ToggleError) other).error)) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        String str = this.feedItemId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.commentId;
        // Each further field multiplies the running total by 31 before adding its hash; with field
        // hashes 1, 2 and 3 the result is (31 * 1 + 2) * 31 + 3 = 1026.
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Throwable th = this.error;
        if (th != null) {
          i = th.hashCode();
        }
        return hashCode2 + i;
      }

      @Override // java.lang.Object
      public String toString() {
        StringBuilder s = a.s("Error(feedItemId=");
        s.append(this.feedItemId);
        s.append(", commentId=");
        s.append(this.commentId);
        s.append(", error=");
        return a.k(s, this.error, ")");
      }
    }

    /**
     * Request to set a comment's boolean value, carrying the feed item, the posting user, the
     * comment, the acting user and the superFan flag.
     */
    public static final class Toggle extends ToggleComment {
      public final String commentId;
      public final String feedItemId;
      public final String postingUserId;
      public final boolean superFan;
      public final String userId;
      /**
       * value and superFan are primitives, so equals compares them with != and hashCode has no
       * null case for them.
       */
      public final boolean value;

      public Toggle(String feedItemId, String postingUserId, String commentId, String userId, boolean value, boolean superFan) {
        super(null);
        k.e(feedItemId, "feedItemId");
        k.e(postingUserId, "postingUserId");
        k.e(commentId, "commentId");
        k.e(userId, "userId");
        this.feedItemId = feedItemId;
        this.postingUserId = postingUserId;
        this.commentId = commentId;
        this.userId = userId;
        this.value = value;
        this.superFan = superFan;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          // All six fields take part, so two requests that differ only in superFan or only in
          // value are unequal.
          if (!(other instanceof Toggle) || !k.a(this.feedItemId, ((Toggle) other).feedItemId) || !k.a(this.postingUserId, ((Toggle) other).postingUserId) || !k.a(this.commentId, ((Toggle) other).commentId) || !k.a(this.userId, ((Toggle) other).userId) || this.value != ((Toggle) other).value || this.superFan != ((Toggle) other).superFan) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        String str = this.feedItemId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.postingUserId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.commentId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.userId;
        if (str4 != null) {
          i = str4.hashCode();
        }
        // The four strings are chained by 31 as in the other classes, then each boolean adds 1 for
        // true or 0 for false; with all strings null, value true and superFan false, i2 is 0, i6
        // is (0 + 1) * 31 = 31 and the result is 31.
        int i2 = (hashCode3 + i) * 31;
        boolean value = this.value;
        int i3 = 1;
        int i4 = value ? 1 : 0;
        int i6 = (i2 + i4) * 31;
        boolean superFan = this.superFan;
        // i3 keeps its initial 1 when superFan is true and becomes 0 when it is false, which is
        // the same mapping that value gets through i4.
        if (!superFan) {
          i3 = superFan ? 1 : 0;
        }
        return i6 + i3;
      }

      @Override // java.lang.Object
      public String toString() {
        StringBuilder s = a.s("Toggle(feedItemId=");
        s.append(this.feedItemId);
        s.append(", postingUserId=");
        s.append(this.postingUserId);
        s.append(", commentId=");
        s.append(this.commentId);
        s.append(", userId=");
        s.append(this.userId);
        s.append(", value=");
        s.append(this.value);
        // The printed label is isSuperFan although the field is superFan.
        s.append(", isSuperFan=");
        return a.n(s, this.superFan, ")");
      }
    }
  }

  /**
   * Has no fields and no equals override, so equality is Object identity.
   */
  public static final class Refresh extends CommentAction {
    public static final Refresh INSTANCE = new Refresh();

    /**
     * The constructor is public, so any instance built here besides INSTANCE compares unequal to
     * INSTANCE.
     */
    public Refresh() {
      super(null);
    }
  }

  /**
   * Names one feed item and nothing else; two resets are equal exactly when their feedItemId
   * values match under k.a.
   */
  public static final class ResetFeedItem extends CommentAction {
    public final String feedItemId;

    public ResetFeedItem(String feedItemId) {
      super(null);
      k.e(feedItemId, "feedItemId");
      this.feedItemId = feedItemId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof ResetFeedItem) || !k.a(this.feedItemId, ((ResetFeedItem) other).feedItemId)) {
          return false;
        }
        return true;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      String str = this.feedItemId;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    @Override // java.lang.Object
    public String toString() {
      return a.i(a.s("Reset(feedItemId="), this.feedItemId, ")");
    }
  }

  /**
   * Names the feed item, the comment and the user, and equals needs all three to match.
   */
  public static final class DeleteComment extends CommentAction {
    public final String commentId;
    public final String feedItemId;
    public final String userId;

    public DeleteComment(String feedItemId, String commentId, String userId) {
      super(null);
      // Unlike every other constructor in this hierarchy, the three ids go through one a.D call,
      // given as value and name pairs, instead of one k.e call each.
      a.D(feedItemId, "feedItemId", commentId, "commentId", userId, "userId");
      this.feedItemId = feedItemId;
      this.commentId = commentId;
      this.userId = userId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof DeleteComment) || !k.a(this.feedItemId, ((DeleteComment) other).feedItemId) || !k.a(this.commentId, ((DeleteComment) other).commentId) || !k.a(this.userId, ((DeleteComment) other).userId)) {
          return false;
        }
        return true;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      String str = this.feedItemId;
      int i = 0;
      int hashCode = (str != null ? str.hashCode() : 0) * 31;
      String str2 = this.commentId;
      // The three ids are chained by 31: ((31 * h(feedItemId)) + h(commentId)) * 31 + h(userId),
      // with null counted as 0.
      int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
      String str3 = this.userId;
      if (str3 != null) {
        i = str3.hashCode();
      }
      return hashCode2 + i;
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder s = a.s("Delete(feedItemId=");
      s.append(this.feedItemId);
      s.append(", commentId=");
      s.append(this.commentId);
      s.append(", userId=");
      return a.i(s, this.userId, ")");
    }
  }

  /**
   * Abstract grouping for a comment add request and its outcomes, tied together by tempCommentId.
   */
  public static abstract class AddCommentAction extends CommentAction {
    public AddCommentAction(g marker) {
      super(null);
    }

    public static final class AddComment extends AddCommentAction {
      public final String feedItemId;
      public final String imageData;
      public final String postingUserId;
      public final Media sticker;
      public final boolean superFan;
      public final String tempCommentId;
      public final String text;
      public final String userId;

      /**
       * The final defaultsMask argument is not stored; it only decides which of the preceding
       * arguments are replaced by a default before the fields are set.
       */
      public AddComment(String userId, String tempCommentId, String feedItemId, String postingUserId, String text, String imageData, Media sticker, boolean superFan, int defaultsMask) {
        super(null);
        // Bits of defaultsMask mark arguments that fall back to their defaults
        String textValue;
        Media stickerValue;
        boolean superFanValue;
        // Bit 16 covers text, 32 imageData, 64 sticker and 128 superFan, and the four ids have no
        // bit, so they are always taken as passed; for example, a mask of 144 (16 + 128) stores
        // null text and false superFan and keeps imageData and sticker as passed, while a mask of
        // 0 keeps every argument.
        if ((defaultsMask & 16) != 0) {
          textValue = null;
        } else {
          textValue = text;
        }
        if ((defaultsMask & 64) != 0) {
          stickerValue = null;
        } else {
          stickerValue = sticker;
        }
        superFanValue = (defaultsMask & 128) != 0 ? false : superFan;
        // Only the four ids go through k.e, and only after the defaults are resolved; text,
        // imageData and sticker are never checked and can be null.
        k.e(userId, "userId");
        k.e(tempCommentId, "tempCommentId");
        k.e(feedItemId, "feedItemId");
        k.e(postingUserId, "postingUserId");
        this.userId = userId;
        this.tempCommentId = tempCommentId;
        this.feedItemId = feedItemId;
        this.postingUserId = postingUserId;
        this.text = textValue;
        // imageData falls back to null when its default bit is set.
        this.imageData = (defaultsMask & 32) != 0 ? null : imageData;
        this.sticker = stickerValue;
        this.superFan = superFanValue;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          // Compares all eight fields, so requests that differ only in sticker or superFan are
          // unequal.
          if (!(other instanceof AddComment) || !k.a(this.userId, ((AddComment) other).userId) || !k.a(this.tempCommentId, ((AddComment) other).tempCommentId) || !k.a(this.feedItemId, ((AddComment) other).feedItemId) || !k.a(this.postingUserId, ((AddComment) other).postingUserId) || !k.a(this.text, ((AddComment) other).text) || !k.a(this.imageData, ((AddComment) other).imageData) || !k.a(this.sticker, ((AddComment) other).sticker) || this.superFan != ((AddComment) other).superFan) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        String str = this.userId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.tempCommentId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.feedItemId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.postingUserId;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.text;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.imageData;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Media memberMedia = this.sticker;
        if (memberMedia != null) {
          i = memberMedia.hashCode();
        }
        // Seven reference fields are chained by 31 with null as 0, and superFan then adds 1 or 0
        // as the last step.
        int i2 = (hashCode6 + i) * 31;
        boolean superFan = this.superFan;
        int i3 = superFan ? 1 : 0;
        return i2 + i3;
      }

      @Override // java.lang.Object
      public String toString() {
        StringBuilder s = a.s("Add(userId=");
        s.append(this.userId);
        s.append(", tempCommentId=");
        s.append(this.tempCommentId);
        s.append(", feedItemId=");
        s.append(this.feedItemId);
        s.append(", postingUserId=");
        s.append(this.postingUserId);
        s.append(", text=");
        s.append(this.text);
        s.append(", imageData=");
        s.append(this.imageData);
        s.append(", sticker=");
        s.append(this.sticker);
        s.append(", isSuperFan=");
        // As in Toggle, the printed label is isSuperFan for the superFan field.
        return a.n(s, this.superFan, ")");
      }
    }

    /**
     * Besides feedItemId, this value shares the userId and tempCommentId fields with AddComment,
     * and comment holds the resulting Member.
     */
    public static final class AddSuccess extends AddCommentAction {
      public final app.model.Member comment;
      public final String feedItemId;
      public final String tempCommentId;
      public final String userId;

      public AddSuccess(String userId, String tempCommentId, String feedItemId, app.model.Member comment) {
        super(null);
        k.e(userId, "userId");
        k.e(tempCommentId, "tempCommentId");
        k.e(feedItemId, "feedItemId");
        // Unlike the error outcomes in this file, all four arguments here, including the comment,
        // go through k.e.
        k.e(comment, "comment");
        this.userId = userId;
        this.tempCommentId = tempCommentId;
        this.feedItemId = feedItemId;
        this.comment = comment;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          if (!(other instanceof AddSuccess) || !k.a(this.userId, ((AddSuccess) other).userId) || !k.a(this.tempCommentId, ((AddSuccess) other).tempCommentId) || !k.a(this.feedItemId, ((AddSuccess) other).feedItemId) || !k.a(this.comment, ((AddSuccess) other).comment)) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        String str = this.userId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.tempCommentId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.feedItemId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        app.model.Member member = this.comment;
        if (member != null) {
          i = member.hashCode();
        }
        return hashCode3 + i;
      }

      @Override // java.lang.Object
      public String toString() {
        // Builds the text with plain appends and a final toString instead of the a.i, a.k or a.l
        // helpers used elsewhere; the output starts with Success, as LoadSuccess and ToggleSuccess
        // do.
        StringBuilder s = a.s("Success(userId=");
        s.append(this.userId);
        s.append(", tempCommentId=");
        s.append(this.tempCommentId);
        s.append(", feedItemId=");
        s.append(this.feedItemId);
        s.append(", comment=");
        s.append(this.comment);
        s.append(")");
        return s.toString();
      }
    }

    /**
     * Has no userId, unlike AddComment and AddSuccess, so the failure can be tied to its request
     * only through tempCommentId and feedItemId.
     */
    public static final class AddError extends AddCommentAction {
      public final Throwable error;
      public final String feedItemId;
      public final String tempCommentId;

      /**
       * The argument order is tempCommentId and then feedItemId, whereas AddSuccess takes userId
       * first, so positional calls need care when switching between the two.
       */
      public AddError(String tempCommentId, String feedItemId, Throwable error) {
        super(null);
        k.e(tempCommentId, "tempCommentId");
        k.e(feedItemId, "feedItemId");
        this.tempCommentId = tempCommentId;
        this.feedItemId = feedItemId;
        this.error = error;
      }

      @Override // java.lang.Object
      public boolean equals(Object other) {
        if (this != other) {
          if (!(other instanceof AddError) || !k.a(this.tempCommentId, ((AddError) other).tempCommentId) || !k.a(this.feedItemId, ((AddError) other).feedItemId) || !k.a(this.error, ((AddError) other).error)) {
            return false;
          }
          return true;
        }
        return true;
      }

      @Override // java.lang.Object
      public int hashCode() {
        String str = this.tempCommentId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.feedItemId;
        // The chain is ((31 * h(tempCommentId)) + h(feedItemId)) * 31 + h(error), with null
        // counted as 0.
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Throwable th = this.error;
        if (th != null) {
          i = th.hashCode();
        }
        return hashCode2 + i;
      }

      @Override // java.lang.Object
      public String toString() {
        StringBuilder s = a.s("Error(tempCommentId=");
        s.append(this.tempCommentId);
        s.append(", feedItemId=");
        s.append(this.feedItemId);
        s.append(", error=");
        return a.k(s, this.error, ")");
      }
    }
  }
}
