/*
 * A zero-argument Kotlin function that reads, on each invoke, the current state of the store
 * behind the given CoreModule's redux state provider.
 */
package app.di;

public final class StoreSupplierA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CoreModule modules;

    public StoreSupplierA(CoreModule coreModule) {
        super(0);
        this.modules = coreModule;
    }

    @Override
    public Object invoke() {
        return this.modules.reduxModule.createStateProvider().store.getState();
    }
}
