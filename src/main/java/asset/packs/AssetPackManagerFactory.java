/*
 * Builds an AssetPackManager from nine instance sources. On each get, seven sources are read at
 * once. The pack service and the executor are passed as LazyInstance wrappers, so they are created
 * only when the manager first calls get on them. Instances.lazy reuses a source that is already a
 * LazyInstance. Otherwise it wraps the source in a new one, which then creates its instance once
 * and keeps it.
 */
package asset.packs;

import asset.common.InstanceSource;
import asset.common.Instances;
import asset.download.Downloader;
import asset.support.SupportConfig;

import java.util.concurrent.Executor;

/** Builds the {@link AssetPackManager}; the pack service and executor are handed over lazily. */
public final class AssetPackManagerFactory implements InstanceSource<AssetPackManager> {

    private final InstanceSource<PackStorage> storage;
    private final InstanceSource<AssetPackService> service;
    private final InstanceSource<PackStateRegistry> states;
    private final InstanceSource<Downloader> downloader;
    private final InstanceSource<TaskRegistry> tasks;
    private final InstanceSource<ModuleState> modules;
    private final InstanceSource<EmptyHolder> holder;
    private final InstanceSource<Executor> executor;
    private final InstanceSource<SupportConfig> config;

    public AssetPackManagerFactory(InstanceSource<PackStorage> storage, InstanceSource<AssetPackService> service, InstanceSource<PackStateRegistry> states, InstanceSource<Downloader> downloader, InstanceSource<TaskRegistry> tasks, InstanceSource<ModuleState> modules, InstanceSource<EmptyHolder> holder, InstanceSource<Executor> executor, InstanceSource<SupportConfig> config) {
        this.storage = storage;
        this.service = service;
        this.states = states;
        this.downloader = downloader;
        this.tasks = tasks;
        this.modules = modules;
        this.holder = holder;
        this.executor = executor;
        this.config = config;
    }

    /**
     * Every call builds a new manager. The seven direct sources are read during the call, so each
     * of them must be able to build its object before the service or the executor exist.
     */
    @Override
    public AssetPackManager get() {
        return new AssetPackManager(storage.get(), Instances.lazy(service), states.get(), downloader.get(), tasks.get(), modules.get(), holder.get(), Instances.lazy(executor), config.get());
    }
}
