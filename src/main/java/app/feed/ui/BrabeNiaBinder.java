/*
 * Configures a DiffListAdapter so every view it creates comes from a BrabeNiaFactory tied to this
 * binder, which later reaches the context and fragment through parent.
 */
package app.feed.ui;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BrabeNiaBinder extends Lambda implements Function1 {
   /**
    * The BrabeNiaLazy that made this binder; the factory reads context and fragment from it.
    */
   public final BrabeNiaLazy parent;

   public BrabeNiaBinder(BrabeNiaLazy parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object receiver) {
      DiffListAdapter adapter = (DiffListAdapter)receiver;
      w.z.c.k.e(adapter, "$receiver");
      adapter.viewFactory = new BrabeNiaFactory(this);
      return Unit.INSTANCE;
   }
}
