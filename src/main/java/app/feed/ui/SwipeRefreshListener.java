/*
 * On a pull-to-refresh gesture, asks the fragment's current interactor to retry, reaching the
 * fragment through the owning SwipeRefreshLazy; nothing happens while getInteractor returns null.
 */
package app.feed.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final SwipeRefreshLazy owner;

   public SwipeRefreshListener(SwipeRefreshLazy owner) {
      this.owner = owner;
   }

   @Override
   public final void onRefresh() {
      ProfileView.Interactor interactor = this.owner.fragment.getInteractor();
      if(interactor != null) {
         interactor.retry();
      }

   }
}
