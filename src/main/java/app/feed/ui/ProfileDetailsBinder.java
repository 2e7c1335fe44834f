/*
 * Configures a DiffListAdapter so its views come from a ProfileDetailsFactory made from this
 * binder; the factory reaches the fragment and context through parent, which is
 * ProfileDetailsLazy.
 */
package app.feed.ui;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileDetailsBinder extends Lambda implements Function1 {
   public final ProfileDetailsLazy parent;

   public ProfileDetailsBinder(ProfileDetailsLazy parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object receiver) {
      DiffListAdapter adapter = (DiffListAdapter)receiver;
      w.z.c.k.e(adapter, "$receiver");
      adapter.viewFactory = new ProfileDetailsFactory(this);
      return Unit.INSTANCE;
   }
}
