/*
 * Function0 reference whose invoke returns getCurrentUserIdOrEmpty() from the PostingUserQuery it
 * wraps, read fresh on each call. EventsModule hands it to SessionInfo.
 */
package app.di;

import e.a.a.b.a.g.filters.PostingUserQuery;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoggedUserIdProvider extends FunctionReferenceImpl implements Function0 {

   @Override
   public Object invoke() {
      return ((PostingUserQuery)this.receiver).getCurrentUserIdOrEmpty();
   }

   public LoggedUserIdProvider(PostingUserQuery query) {
      // The name and signature given to super are reference metadata; invoke does not use them.
      super(0, (Object)query, PostingUserQuery.class, "loggedUserId", "loggedUserId()Ljava/lang/String;", 0);
   }
}
