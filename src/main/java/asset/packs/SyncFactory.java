package asset.packs;

import android.content.Context;

import asset.common.InstanceSource;
import asset.support.SupportConfig;

import java.util.concurrent.Executor;

/** Builds the {@link SyncStep} or, with the seven-argument constructor, the {@link LocalAssetPackService}. */
public final class SyncFactory implements InstanceSource<Object> {

    /**
     * Each instance fills one group of fields and leaves the rest null: storage and config for the
     * step, or state, context and executor for the local service.
     */
    private final InstanceSource<PackStorage> storageProvider;
    private final InstanceSource<SupportConfig> configProvider;
    private final InstanceSource<PackStateRegistry> stateProvider;
    private final InstanceSource<Context> contextProvider;
    private final InstanceSource<Executor> executorProvider;

    /** The service, registry, executor and module state are not needed by the step. */
    public SyncFactory(InstanceSource<PackStorage> storageProvider, InstanceSource<AssetPackService> serviceProvider, InstanceSource<TaskRegistry> taskProvider, InstanceSource<Executor> executorProvider, InstanceSource<ModuleState> moduleProvider, InstanceSource<SupportConfig> configProvider) {
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        // get() checks for this null to decide it must build the SyncStep.
        this.stateProvider = null;
        this.contextProvider = null;
        this.executorProvider = null;
    }

    /**
     * The long[] parameter only selects this overload. The package name, module state and version
     * source are not needed by the local service.
     */
    public SyncFactory(InstanceSource<String> nameProvider, InstanceSource<PackStateRegistry> stateProvider, InstanceSource<ModuleState> moduleProvider, InstanceSource<Context> contextProvider, InstanceSource<PackStateStore> versionProvider, InstanceSource<Executor> executorProvider, long[] unused) {
        this.storageProvider = null;
        this.configProvider = null;
        this.stateProvider = stateProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // A null stateProvider means the six-argument constructor ran.
        if (stateProvider == null) {
            return new SyncStep(storageProvider.get(), configProvider.get());
        }
        return new LocalAssetPackService(stateProvider.get(), contextProvider.get(), executorProvider.get());
    }
}
