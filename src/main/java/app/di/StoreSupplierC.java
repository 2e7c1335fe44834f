package app.di;

/**
 * Same behaviour as StoreSupplierA: it reads the state on every call.
 */
public final class StoreSupplierC extends w.z.c.l implements w.z.b.a {
    public final CoreModule modules;

    public StoreSupplierC(CoreModule coreModule) {
        super(0);
        this.modules = coreModule;
    }

    @Override
    public Object d() {
        return this.modules.reduxModule.createStateProvider().getState();
    }
}
