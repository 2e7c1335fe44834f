/*
 * Follow toggle handler. On click it reads the item view's interactor and, if one is set, calls
 * setSubscribed with the id from state and the isFollowing flag from viewState as they were bound.
 * SubscriberItemView.bind passes the same object for both.
 */
package app.subscribers;

import android.view.View;

import app.ui.state.UserViewState;

public final class SubscribeClickListener implements View.OnClickListener {
   public final UserViewState viewState;
   public final SubscriberItemView itemView;
   public final UserViewState state;

   public SubscribeClickListener(UserViewState viewState, SubscriberItemView itemView, UserViewState state) {
      this.viewState = viewState;
      this.itemView = itemView;
      this.state = state;
   }

   @Override
   public final void onClick(View view) {
      SubscriberItemView.Interactor interactor = this.itemView.getInteractor();
      if(interactor != null) {
         interactor.setSubscribed(this.state.id, this.viewState.isFollowing);
      }

   }
}
