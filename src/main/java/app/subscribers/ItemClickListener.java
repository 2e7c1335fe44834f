/*
 * Row tap handler: it asks the item view for its interactor at click time and, when one is set,
 * opens the profile of the bound user's id.
 */
package app.subscribers;

import android.view.View;

import app.ui.state.UserViewState;

public final class ItemClickListener implements View.OnClickListener {
   public final SubscriberItemView itemView;
   public final UserViewState viewState;

   public ItemClickListener(SubscriberItemView itemView, UserViewState viewState) {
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
