package app.di;

/**
 * Reads the current state each time d() runs, so callers never hold a stale snapshot.
 */
public final class StoreSupplierA extends w.z.c.l implements w.z.b.a {
    public final CoreModule modules;

    public StoreSupplierA(CoreModule coreModule) {
        super(0);
        this.modules = coreModule;
    }

    @Override
    public Object d() {
        return this.modules.reduxModule.createStateProvider().getState();
    }
}
