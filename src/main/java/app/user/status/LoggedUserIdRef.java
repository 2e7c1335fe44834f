package app.user.status;

import e.a.a.b.a.g.filters.PostingUserQuery;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps query.getCurrentUserIdOrEmpty() as a function so the user id is read at each call instead of being
 * captured once.
 */
public final class LoggedUserIdRef extends Lambda<String> implements Function0<String> {
  private final PostingUserQuery query;

  public LoggedUserIdRef(PostingUserQuery query) {
    super(0);
    this.query = query;
  }

  @Override public String invoke() {
    return query.getCurrentUserIdOrEmpty();
  }
}
