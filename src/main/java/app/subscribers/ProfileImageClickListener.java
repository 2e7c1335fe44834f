/*
 * Avatar tap handler. On click it reads the item view's current interactor, which may have changed
 * since binding, and opens the profile of the captured user id. Nothing happens when no interactor
 * is set.
 */
package app.subscribers;

import android.view.View;

import app.ui.state.UserViewState;

public final class ProfileImageClickListener implements View.OnClickListener {
   public final SubscriberItemView itemView;
   public final UserViewState viewState;

   // The first state argument is not kept.
   public ProfileImageClickListener(UserViewState boundState, SubscriberItemView itemView, UserViewState viewState) {
      this.itemView = itemView;
      this.viewState = viewState;
   }

   @Override
   public final void onClick(View view) {
      SubscriberItemView.Interactor interactor = this.itemView.getInteractor();
      if(interactor != null) {
         interactor.openProfile(this.viewState.id);
      }

   }
}
