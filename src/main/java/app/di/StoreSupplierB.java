package app.di;

/**
 * Same behaviour as StoreSupplierA: it reads the state on every call.
 */
public final class StoreSupplierB extends w.z.c.l implements w.z.b.a {
    public final CoreModule modules;

    public StoreSupplierB(CoreModule coreModule) {
        super(0);
        this.modules = coreModule;
    }

    @Override
    public Object d() {
        return this.modules.reduxModule.createStateProvider().getState();
    }
}
