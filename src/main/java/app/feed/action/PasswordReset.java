/*
 * Defines the action values for a password-reset flow, and each one implements Action. The values
 * are an entered password, a validation output, an empty singleton, a submission of user id and
 * new password, its success and failure outcomes, and a reset stamped with a long timestamp. Every
 * class with instance fields defines equals, hashCode and toString over them. The base constructor
 * ignores its marker argument, and every subclass passes null to it.
 */
package app.feed.action;

import app.feed.state.PasswordValidationState;
import e.a.a.b.e.store.Action;
import e.c.a.a.a;
import w.z.c.g;
import w.z.c.k;

public abstract class PasswordReset implements Action {
  public PasswordReset(g marker) {
  }

  public static final class UpdatePassword extends PasswordReset {
    public final String password;

    /**
     * The password goes through k.e before it is stored, and equality and hashing rest on this one
     * string.
     */
    public UpdatePassword(String password) {
      super(null);
      k.e(password, "password");
      this.password = password;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof UpdatePassword) || !k.a(this.password, ((UpdatePassword) other).password)) {
          return false;
        }
        return true;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      String str = this.password;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    @Override // java.lang.Object
    public String toString() {
      // The printed label is UpdateInput rather than the class name UpdatePassword.
      return a.i(a.s("UpdateInput(password="), this.password, ")");
    }
  }

  public static final class UpdateOutput extends PasswordReset {
    public final PasswordValidationState output;

    /**
     * Wraps one PasswordValidationState, and equals delegates to k.a on it alone.
     */
    public UpdateOutput(PasswordValidationState output) {
      super(null);
      k.e(output, "output");
      this.output = output;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof UpdateOutput) || !k.a(this.output, ((UpdateOutput) other).output)) {
          return false;
        }
        return true;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      PasswordValidationState passwordValidationState = this.output;
      if (passwordValidationState != null) {
        return passwordValidationState.hashCode();
      }
      return 0;
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder s = a.s("UpdateOutput(output=");
      s.append(this.output);
      s.append(")");
      return s.toString();
    }
  }

  /**
   * Has no fields and no equals override, so equality is Object identity, and instances other than
   * INSTANCE built through the public constructor compare unequal to it.
   */
  public static final class Empty extends PasswordReset {
    public static final Empty INSTANCE = new Empty();

    public Empty() {
      super(null);
    }
  }

  public static final class SubmitPassword extends PasswordReset {
    public final String newPassword;
    public final String userId;

    /**
     * The argument order is userId and then newPassword, and both go through k.e.
     */
    public SubmitPassword(String userId, String newPassword) {
      super(null);
      k.e(userId, "userId");
      k.e(newPassword, "newPassword");
      this.userId = userId;
      this.newPassword = newPassword;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof SubmitPassword) || !k.a(this.userId, ((SubmitPassword) other).userId) || !k.a(this.newPassword, ((SubmitPassword) other).newPassword)) {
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
      // The result is 31 * h(userId) + h(newPassword), with null counted as 0.
      int hashCode = (str != null ? str.hashCode() : 0) * 31;
      String str2 = this.newPassword;
      if (str2 != null) {
        i = str2.hashCode();
      }
      return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder s = a.s("SubmitPassword(userId=");
      s.append(this.userId);
      s.append(", newPassword=");
      return a.i(s, this.newPassword, ")");
    }
  }

  public static final class SubmitSuccess extends PasswordReset {
    public final String userId;

    public SubmitSuccess(String userId) {
      super(null);
      k.e(userId, "userId");
      this.userId = userId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof SubmitSuccess) || !k.a(this.userId, ((SubmitSuccess) other).userId)) {
          return false;
        }
        return true;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      String str = this.userId;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    @Override // java.lang.Object
    public String toString() {
      // The printed label is Success rather than SubmitSuccess.
      return a.i(a.s("Success(userId="), this.userId, ")");
    }
  }

  public static final class Fail extends PasswordReset {
    public final Throwable error;

    public Fail(Throwable error) {
      super(null);
      // Unlike the error fields in CommentAction, this error goes through k.e before it is stored.
      k.e(error, "error");
      this.error = error;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof Fail) || !k.a(this.error, ((Fail) other).error)) {
          return false;
        }
        return true;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      Throwable th = this.error;
      if (th != null) {
        return th.hashCode();
      }
      return 0;
    }

    @Override // java.lang.Object
    public String toString() {
      return a.k(a.s("Fail(error="), this.error, ")");
    }
  }

  public static final class Reset extends PasswordReset {
    public final long timestamp;

    /**
     * The timestamp is the only field and has no check, so two resets are equal only when their
     * timestamps match exactly.
     */
    public Reset(long timestamp) {
      super(null);
      this.timestamp = timestamp;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof Reset) || this.timestamp != ((Reset) other).timestamp) {
          return false;
        }
        return true;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      long j = this.timestamp;
      // This folds the high 32 bits into the low ones, as Long.hashCode does; for example, 1L <<
      // 32 gives 1, and any timestamp from 0 up to 2^31 - 1 hashes to itself.
      return ((int) (j ^ (j >>> 32)));
    }

    @Override // java.lang.Object
    public String toString() {
      return a.h(a.s("Reset(timestamp="), this.timestamp, ")");
    }
  }
}
