/*
 * Function0 that reads featuredUsersCacheState from the DependencyGraph's redux store at each
 * invoke, so every call sees the state current at that moment.
 */
package app.di;

public final class ReduxStateSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DependencyGraph dependencies;

    @Override
    public Object invoke() {
        return dependencies.reduxModule.reduxStore.getState().featuredUsersCacheState;
    }

    public ReduxStateSupplier(DependencyGraph dependencies2) {
        super(0);
        this.dependencies = dependencies2;
    }
}
