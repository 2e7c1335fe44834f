/*
 * Creates one FeedItemThumbnailView per call with the context from FeedItemLazy, gives it the
 * fragment's current interactor, then fills it with the feed item thumbnail skin layout.
 */
package app.feed.ui;

import android.util.AttributeSet;
import android.view.ViewGroup;
import app.ui.feed2.FeedItemThumbnailView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedThumbnailFactory extends Lambda implements Function0 {
   public final FeedItemBinder parent;

   public FeedThumbnailFactory(FeedItemBinder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      final FeedItemBinder binder = this.parent;
      FeedItemThumbnailView view = new FeedItemThumbnailView(binder.parent.context, (AttributeSet)null, 2);
      // Unlike BrabeNiaFactory, ProfileDetailsFactory and ProfileSubscribersFactory, this sets the
      // interactor before inflating the skin layout rather than after.
      view.setInteractor(binder.parent.fragment.getInteractor());
      // inflate the skin layout into the new view
      w1.u.t.N0((ViewGroup)view, R.layout.skin_feed_item_thumbnail_viewholder);
      return view;
   }
}
