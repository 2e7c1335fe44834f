package app.user.status;

import e.a.a.b.a.g.filters.PostingUserQuery;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Wraps query.loggedUserId() as a function so the user id is read at each call instead of being
 * captured once.
 */
public final class LoggedUserIdRef extends FunctionReferenceImpl implements Function0<String> {
  public LoggedUserIdRef(PostingUserQuery query) {
    super(0, query, PostingUserQuery.class, "loggedUserId", "loggedUserId()Ljava/lang/String;", 0);
  }

  @Override public String invoke() {
    return ((PostingUserQuery) receiver).loggedUserId();
  }
}
