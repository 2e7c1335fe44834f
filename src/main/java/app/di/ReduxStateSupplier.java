package app.di;

/**
 * Supplies the current featured users cache state, read from the store at the moment d is called
 * rather than captured once.
 */
public final class ReduxStateSupplier extends w.z.c.l implements w.z.b.a {
    public final DependencyGraph dependencies;

    @Override
    public Object d() {
        return dependencies.reduxModule.reduxStore.getState().featuredUsersCacheState;
    }

    public ReduxStateSupplier(DependencyGraph dependencies2) {
        super(0);
        this.dependencies = dependencies2;
    }
}
