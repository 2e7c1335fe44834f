/*
 * Wires the asset pack dependency graph by hand, starting from the module's Context. The
 * constructor creates one InstanceSource per service in dependency order and wraps most of them in
 * Instances.singleton. Two sources, sessionProvider and stateProvider, start as empty
 * DelegatingSource placeholders. Later factories capture them before their own factories can be
 * built, and the constructor assigns their delegates near its end. Callers reach services only
 * through the public source fields, and those two are backed by a real factory only once their
 * delegates are set.
 */
package asset.packs;

import android.content.Context;

import asset.common.DelegatingSource;
import asset.common.InstanceSource;
import asset.common.Instances;
import asset.download.Downloader;
import asset.providers.DownloaderFactory;
import asset.support.SupportConfig;
import asset.support.SupportConfigFactory;

import java.util.concurrent.Executor;

public final class AssetPackComponent {

    public InstanceSource<RemoteAssetPackService> ownerProvider;
    public InstanceSource<Context> contextProvider;
    public InstanceSource<AssetPackService> sessionProvider;
    public InstanceSource<PackListener> activeProvider;
    public InstanceSource<PackStorage> userProvider;
    public InstanceSource<StepRouter> routerProvider;
    public InstanceSource<TaskRegistry> taskProvider;
    public InstanceSource<SyncStep> syncProvider;
    public InstanceSource<Executor> executorProvider;
    public InstanceSource<ModuleState> moduleProvider;
    public InstanceSource<EmptyHolder> dirProvider;
    public InstanceSource<Executor> dispatchProvider;
    public InstanceSource<PackStateRegistry> stateProvider;
    public InstanceSource<LocalAssetPackService> fileProvider;
    public InstanceSource<ChunkStep> chunkProvider;
    public InstanceSource<String> nameProvider;
    public InstanceSource<PackStateStore> packStateProvider;
    public InstanceSource<CompletionStep> completionProvider;
    public InstanceSource<CleanupStep> cleanupProvider;
    public InstanceSource<Downloader> downloaderProvider;
    public InstanceSource<AssetPackManager> packManagerProvider;
    public InstanceSource<SupportConfig> loggerProvider;
    public InstanceSource<Notifier> notifierProvider;
    public InstanceSource<TransferStep> transferProvider;
    public InstanceSource<PackReceiver> receiverProvider;

    /**
     * Feeds ContextSource, which in turn feeds most factories here.
     */
    public final AssetPackModule appModule;

    /**
     * Order matters: each factory receives the source fields already assigned above it, so a line
     * moved above a source it reads would pass a null field.
     */
    public AssetPackComponent(AssetPackModule appModule) {
        this.appModule = appModule;
        this.contextProvider = new ContextSource(this.appModule);
        // Trailing typed nulls such as (char[]) null only pick a constructor overload;
        // ProviderFactory's four-argument constructor, for example, switches it into its
        // service-selecting mode.
        this.packStateProvider = Instances.singleton((InstanceSource)(new SingleArgFactory(this.contextProvider, (char[]) null)));
        this.userProvider
                = Instances.singleton((InstanceSource)(new TwoArgFactory(this.contextProvider, this.packStateProvider, (short[]) null)));
        this.moduleProvider = Instances.singleton((InstanceSource)ModuleStateFactory.INSTANCE);
        this.ownerProvider
                = Instances.singleton((InstanceSource)(new TwoArgFactory(this.contextProvider, this.moduleProvider, (char[]) null)));
        this.nameProvider = Instances.singleton((InstanceSource)(new PackageNameFactory(this.contextProvider)));
        // Placeholder for the active AssetPackService: taskProvider, completionProvider,
        // syncProvider and others capture it now, and its delegate is assigned at the end of the
        // constructor.
        this.sessionProvider = new DelegatingSource();
        this.executorProvider = Instances.singleton((InstanceSource)PrimaryExecutorFactory.INSTANCE);
        this.taskProvider
                = Instances.singleton((InstanceSource)(new RegistryFactory(this.userProvider, this.sessionProvider, this.moduleProvider, this.executorProvider)));
        // Same placeholder pattern for PackStateRegistry: completionProvider needs it, but its own
        // factory depends on routerProvider, which is built further down.
        this.stateProvider = new DelegatingSource();
        this.completionProvider = Instances.singleton((InstanceSource)(new RegistryFactory(this.userProvider, this.sessionProvider, this.stateProvider, this.moduleProvider, null)));
        this.chunkProvider = Instances.singleton((InstanceSource)(new SingleArgFactory(this.userProvider, (short[]) null)));
        this.cleanupProvider = Instances.singleton((InstanceSource)(new SingleArgFactory(this.userProvider)));
        this.loggerProvider = Instances.singleton((InstanceSource)SupportConfigFactory.INSTANCE);
        this.syncProvider
                = Instances.singleton((InstanceSource)(new SyncFactory(this.userProvider, this.sessionProvider, this.taskProvider, this.executorProvider, this.moduleProvider, this.loggerProvider)));
        this.transferProvider
                = Instances.singleton((InstanceSource)(new TwoArgFactory(this.userProvider, this.sessionProvider, (int[]) null)));
        this.activeProvider = Instances.singleton((InstanceSource)(new SingleArgFactory(this.sessionProvider, (byte[]) null)));
        // With three sources, ProviderFactory runs in its Notifier mode and builds a Notifier from
        // the task registry, the pack storage and the PackListener.
        this.notifierProvider
                = Instances.singleton((InstanceSource)(new ProviderFactory(this.taskProvider, this.userProvider, this.activeProvider)));
        this.routerProvider
                = Instances.singleton((InstanceSource)(new RouterFactory(this.taskProvider, this.sessionProvider, this.completionProvider, this.chunkProvider, this.cleanupProvider, this.syncProvider, this.transferProvider, this.notifierProvider)));
        this.dirProvider = Instances.singleton((InstanceSource)Constants.helper);
        this.dispatchProvider = Instances.singleton((InstanceSource)SecondaryExecutorFactory.INSTANCE);
        // Closes the first cycle: the state registry factory depends on routerProvider, which
        // already reached stateProvider through completionProvider.
        DelegatingSource.setDelegate(this.stateProvider, Instances.singleton((InstanceSource)(new RouterFactory(this.contextProvider, this.taskProvider, this.routerProvider, this.sessionProvider, this.moduleProvider, this.dirProvider, this.executorProvider, this.dispatchProvider, null))));
        this.fileProvider
                = Instances.singleton((InstanceSource)(new SyncFactory(this.nameProvider, this.stateProvider, this.moduleProvider, this.contextProvider, this.packStateProvider, this.executorProvider, null)));
        // Closes the second cycle: the session factory picks the local service when the context
        // has a local configuration and the remote one otherwise, and fileProvider, which it
        // needs, already holds stateProvider.
        DelegatingSource.setDelegate(this.sessionProvider, Instances.singleton((InstanceSource)(new ProviderFactory(this.contextProvider, this.ownerProvider, this.fileProvider, null))));
        this.downloaderProvider
                = Instances.singleton((InstanceSource)(new DownloaderFactory(this.contextProvider)));
        // Built from the same session, state, executor and storage sources as the rest of the
        // graph, so the manager shares their instances.
        this.packManagerProvider
                = Instances.singleton((InstanceSource)(new AssetPackManagerFactory(this.userProvider, this.sessionProvider, this.stateProvider, this.downloaderProvider, this.taskProvider, this.moduleProvider, this.dirProvider, this.executorProvider, this.loggerProvider)));
        Instances.singleton((InstanceSource)(new TwoArgFactory(this.packManagerProvider, this.contextProvider)));
        this.receiverProvider = Instances.singleton((InstanceSource)(new TwoArgFactory(this.contextProvider, this.userProvider, (byte[]) null)));
    }
}
