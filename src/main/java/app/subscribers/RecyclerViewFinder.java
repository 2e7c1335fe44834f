/*
 * Resolves the subscriber RecyclerView inside SubscribersView and sets it up on first use, with a
 * DefaultItemAnimator and a LinearLayoutManager built from the view's context.
 */
package app.subscribers;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewFinder extends Lambda implements Function0 {
   public final SubscribersView view;

   @Override
   public final Object invoke() {
      // This runs on the first read of recyclerView, which SubscribersView does only after its
      // w1.u.t.N0 call.
      View found = this.view.findViewById(R.id.subscribers_recycler_view);
      RecyclerView recyclerView = (RecyclerView)found;
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      recyclerView.setLayoutManager(new LinearLayoutManager(this.view.getContext()));
      return recyclerView;
   }

   public RecyclerViewFinder(SubscribersView view) {
      super(0);
      this.view = view;
   }
}
