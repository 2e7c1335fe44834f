/*
 * Configures a DiffListAdapter so its views come from a ProfileSubscribersFactory made from this
 * binder; the factory reaches the fragment and context through parent, which is
 * ProfileSubscribersLazy.
 */
package app.feed.ui;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileSubscribersBinder extends Lambda implements Function1 {
   public final ProfileSubscribersLazy parent;

   public ProfileSubscribersBinder(ProfileSubscribersLazy parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object receiver) {
      DiffListAdapter adapter = (DiffListAdapter)receiver;
      w.z.c.k.e(adapter, "$receiver");
      adapter.viewFactory = new ProfileSubscribersFactory(this);
      return Unit.INSTANCE;
   }
}
