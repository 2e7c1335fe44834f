/*
 * Builds either a StepRouter or a PackStateRegistry, depending on which constructor was used. Each
 * get() asks every stored source for its object in order, then casts them by position into the
 * chosen constructor. In router mode, s[0] is the task registry and s[6] is the notifier. In
 * registry mode, the third source is a lambda returning Instances.lazy(routerProvider), so the
 * registry receives that lazy wrapper instead of a router built up front.
 */
package asset.packs;

import android.content.Context;

import asset.common.InstanceSource;
import asset.common.Instances;
import asset.common.LazyInstance;

import java.util.concurrent.Executor;

/** Builds the {@link StepRouter} or, with the nine-argument constructor, the {@link PackStateRegistry}. */
public final class RouterFactory implements InstanceSource<Object> {

    /**
     * The order of this array is the contract with the index casts in get().
     */
    private final InstanceSource<?>[] sources;
    /**
     * True only when the nine-argument constructor was used.
     */
    private final boolean registry;

    /** The pack service is not needed by the router: the steps hold it. */
    public RouterFactory(InstanceSource<TaskRegistry> taskProvider, InstanceSource<AssetPackService> serviceProvider, InstanceSource<CompletionStep> completionProvider, InstanceSource<ChunkStep> chunkProvider, InstanceSource<CleanupStep> cleanupProvider, InstanceSource<SyncStep> syncProvider, InstanceSource<TransferStep> transferProvider, InstanceSource<Notifier> notifierProvider) {
        // serviceProvider is left out, so completion sits at index 1, not 2.
        this.sources = new InstanceSource<?>[]{taskProvider, completionProvider, chunkProvider, cleanupProvider, syncProvider, transferProvider, notifierProvider};
        this.registry = false;
    }

    /** The long[] parameter only selects this overload. The service and holder are not needed. */
    public RouterFactory(InstanceSource<Context> contextProvider, InstanceSource<TaskRegistry> taskProvider, InstanceSource<StepRouter> routerProvider, InstanceSource<AssetPackService> serviceProvider, InstanceSource<ModuleState> moduleProvider, InstanceSource<EmptyHolder> holderProvider, InstanceSource<Executor> executorProvider, InstanceSource<Executor> dispatchProvider, long[] unused) {
        // The service and holder providers are left out, leaving six sources.
        this.sources = new InstanceSource<?>[]{contextProvider, taskProvider, () -> Instances.lazy(routerProvider), moduleProvider, executorProvider, dispatchProvider};
        this.registry = true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        // Every source is called once on each get(), even in registry mode.
        Object[] s = new Object[sources.length];
        for (int i = 0; i < s.length; i++) {
            s[i] = sources[i].get();
        }
        if (registry) {
            // The casts follow the array order set by the nine-argument constructor.
            return new PackStateRegistry((Context) s[0], (TaskRegistry) s[1], (LazyInstance<StepRouter>) s[2], (ModuleState) s[3], (Executor) s[4], (Executor) s[5]);
        }
        return new StepRouter((TaskRegistry) s[0], (CompletionStep) s[1], (ChunkStep) s[2], (CleanupStep) s[3], (SyncStep) s[4], (TransferStep) s[5], (Notifier) s[6]);
    }
}
