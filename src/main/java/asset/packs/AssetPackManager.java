/*
 * Exposes the pack activation switch. setActive stores the flag on the shared PackStateRegistry
 * and re-registers. On the first activation it also schedules an InstalledPacksScanner on the
 * executor to sync installed packs with the service. The registry object serves as the lock for
 * its receiver and active fields.
 */
package asset.packs;

import android.os.Handler;
import android.os.Looper;

import asset.common.LazyInstance;
import asset.common.PackLogger;
import asset.download.Downloader;
import asset.support.SupportConfig;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final PackLogger LOGGER = new PackLogger("AssetPackManager");
    public final PackStorage packManager;
    public final LazyInstance<AssetPackService> sessionProvider;
    public final PackStateRegistry stateHolder;
    public final LazyInstance<Executor> executorProvider;

    public AssetPackManager(PackStorage packManager, LazyInstance<AssetPackService> sessionProvider, PackStateRegistry stateHolder, Downloader downloader, TaskRegistry taskRegistry, ModuleState moduleState, EmptyHolder holder, LazyInstance<Executor> executorProvider, SupportConfig supportConfig) {
        this.packManager = packManager;
        this.sessionProvider = sessionProvider;
        this.stateHolder = stateHolder;
        this.executorProvider = executorProvider;
        new Handler(Looper.getMainLooper());
    }

    /**
     * hasSession is read before the update, so only a switch to active while no receiver was
     * registered queues the scan. Switching off, or switching on again after registration, queues
     * nothing.
     */
    public final void setActive(boolean active) {
        boolean hasSession;
        synchronized (this.stateHolder) {
            hasSession = this.stateHolder.receiver != null;
        }
        synchronized (this.stateHolder) {
            this.stateHolder.active = active;
            this.stateHolder.updateRegistration();
        }
        // The first activation also scans the installed packs
        if (active && !hasSession) {
            this.executorProvider.get().execute(new InstalledPacksScanner(this));
        }
    }
}
