/*
 * A zero-argument Kotlin function that does the same as StoreSupplierA: on each invoke it returns
 * the current state of the store behind CoreModule's redux state provider.
 */
package app.di;

public final class StoreSupplierB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CoreModule modules;

    public StoreSupplierB(CoreModule coreModule) {
        super(0);
        this.modules = coreModule;
    }

    @Override
    public Object invoke() {
        return this.modules.reduxModule.createStateProvider().store.getState();
    }
}
