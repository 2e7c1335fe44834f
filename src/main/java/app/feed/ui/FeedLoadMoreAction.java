package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the last feed item is bound and asks for the next page of the profile's videos.
 */
public final class FeedLoadMoreAction extends Lambda implements Function0 {
   public final FeedItemBinder parent;

   public FeedLoadMoreAction(FeedItemBinder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      ProfileView.Interactor interactor = this.parent.parent.fragment.getInteractor();
      // The interactor can be null, for example when the fragment has not been wired yet; then
      // nothing happens.
      if(interactor != null) {
         interactor.loadMoreVideos();
      }

      return Unit.INSTANCE;
   }
}
