package asset.packs;

import asset.common.InstanceSource;

import java.util.concurrent.Executor;

/** Builds the {@link TaskRegistry} or, with the five-argument constructor, the {@link CompletionStep}. */
public final class RegistryFactory implements InstanceSource<Object> {

    private final InstanceSource<PackStorage> storageProvider;
    private final InstanceSource<AssetPackService> serviceProvider;
    private final InstanceSource<PackStateRegistry> stateProvider;
    private final InstanceSource<ModuleState> moduleProvider;

    /** The storage, service and executor are not needed by the registry. */
    public RegistryFactory(InstanceSource<PackStorage> storageProvider, InstanceSource<AssetPackService> serviceProvider, InstanceSource<ModuleState> moduleProvider, InstanceSource<Executor> executorProvider) {
        // A null state source marks this instance as the one that builds the TaskRegistry.
        this(storageProvider, serviceProvider, null, moduleProvider, null);
    }

    /** The long[] parameter only selects this overload; the module state is not needed by the step. */
    public RegistryFactory(InstanceSource<PackStorage> storageProvider, InstanceSource<AssetPackService> serviceProvider, InstanceSource<PackStateRegistry> stateProvider, InstanceSource<ModuleState> moduleProvider, long[] unused) {
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.stateProvider = stateProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public Object get() {
        // The choice rests only on which constructor was used.
        if (stateProvider == null) {
            return new TaskRegistry(moduleProvider.get());
        }
        // Every call builds a new step from the current sources.
        return new CompletionStep(storageProvider.get(), serviceProvider.get(), stateProvider.get());
    }
}
