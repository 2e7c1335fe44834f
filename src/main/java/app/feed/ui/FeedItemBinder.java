/*
 * Configures a DiffListAdapter for feed items with two callbacks: FeedThumbnailFactory as
 * viewFactory and FeedLoadMoreAction as onLastItemBound, which calls the interactor's
 * loadMoreVideos when one is set.
 */
package app.feed.ui;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedItemBinder extends Lambda implements Function1 {
   public final FeedItemLazy parent;

   public FeedItemBinder(FeedItemLazy parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object receiver) {
      DiffListAdapter adapter = (DiffListAdapter)receiver;
      w.z.c.k.e(adapter, "$receiver");
      adapter.viewFactory = new FeedThumbnailFactory(this);
      adapter.onLastItemBound = new FeedLoadMoreAction(this);
      return Unit.INSTANCE;
   }
}
