/*
 * Gives the app access to the store's asset pack service through a bound Android service. Each
 * public call creates a ResultSource, wraps the binder call in a RemoteTask and hands it to the
 * shared Connection. The caller gets the PendingResult at once, and a ServiceCallback or a caught
 * exception completes it later. Connection binds on first use and queues tasks until
 * onServiceConnected, then runs them on that callback's thread. While the binder is set, later
 * calls run directly on the caller's thread. A failed bind or a null binder fails every queued
 * task with a PackOperationException carrying session -1.
 */
package asset.packs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import asset.common.PackLogger;
import asset.common.PackServiceBinder;
import asset.common.RemoteTask;
import asset.support.PackOperationException;
import asset.tasks.PendingResult;
import asset.tasks.ResultSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** {@link AssetPackService} of the app store, reached through its bound service. */
public final class RemoteAssetPackService implements AssetPackService {

    /**
     * Public because ServiceCallback also logs errors through it.
     */
    public static final PackLogger LOGGER = new PackLogger("RemoteAssetPackService");
    /**
     * setPackage confines the intent to this package, so bindService can only reach that package's
     * service.
     */
    static final String STORE_PACKAGE = "com.android.vending";
    static final String BIND_ACTION = "com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE";

    /**
     * Sent to the service as the caller's identity in syncPacks.
     */
    public final String packageName;
    /**
     * One Connection per service instance, so all calls share its queue and its binder.
     */
    public final Connection connection;

    public RemoteAssetPackService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = new Connection(context);
    }

    /**
     * A new bundle is built for every call, so nothing a service call does to it leaks into the
     * next.
     */
    public static Bundle defaultOptions() {
        Bundle options = new Bundle();
        options.putInt("api_version", 1);
        return options;
    }

    /**
     * Returns a new Bundle on each call, so a caller may change the one it gets.
     */
    public static Bundle chunkBundle(int sessionId, String packName, String moduleName, int chunkIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("pack_name", packName);
        bundle.putString("module_name", moduleName);
        bundle.putInt("chunk_number", chunkIndex);
        return bundle;
    }

    @Override
    public PendingResult<List<String>> syncPacks(Map<String, Long> installedPacks) {
        ResultSource<List<String>> source = new ResultSource<>();
        Bundle packs = new Bundle();
        // Copies the map into a Bundle of longs, keyed by pack name.
        for (Map.Entry<String, Long> pack : installedPacks.entrySet()) {
            packs.putLong(pack.getKey(), pack.getValue());
        }
        // The task may run now on this thread or later after binding, so everything it needs is
        // captured in final locals.
        connection.run(new RemoteTask(source) {
            @Override
            public void execute() {
                try {
                    // The binder is read when the task executes, not when it was queued, so a
                    // queued task sees the binder set in onServiceConnected.
                    connection.binder.syncPacks(packageName, packs, defaultOptions(), new ServiceCallback<List<String>>(RemoteAssetPackService.this, source, "syncPacks") {
                        @Override
                        protected List<String> read(Bundle answer) {
                            ArrayList<String> names = answer.getStringArrayList("pack_names");
                            // A missing list becomes an empty one, so a successful result never
                            // carries null.
                            return names != null ? names : new ArrayList<>();
                        }
                    });
                } catch (android.os.RemoteException e) {
                    // A RemoteException from the call is logged and fails the result, with no
                    // retry.
                    LOGGER.error(e, "syncPacks");
                    // If the result was already completed, setException is ignored because a
                    // ResultSource completes only once.
                    source.setException(e);
                }
            }
        });
        return source.result;
    }

    @Override
    public PendingResult<Void> notifyChunkTransferred(int sessionId, String packName, String moduleName, int chunkIndex) {
        ResultSource<Void> source = new ResultSource<>();
        // The task is only queued here, and the returned result completes when the service
        // answers.
        connection.run(new ChunkTransferTask(this, source, sessionId, packName, moduleName, chunkIndex, source));
        return source.result;
    }

    @Override
    public PendingResult<Void> notifyModuleCompleted(int sessionId, String moduleName) {
        ResultSource<Void> source = new ResultSource<>();
        // Starts at attempt 1 through the package-private overload. A later attempt can reuse the
        // same source, because ResultSource ignores all but its first completion.
        notifyModuleCompleted(source, sessionId, moduleName, 1);
        return source.result;
    }

    void notifyModuleCompleted(ResultSource<Void> source, int sessionId, String moduleName, int attempt) {
        connection.run(new ModuleCompletedTask(this, source, sessionId, moduleName, source, attempt));
    }

    @Override
    public PendingResult<Void> notifySessionFailed(int sessionId) {
        ResultSource<Void> source = new ResultSource<>();
        // Like the other calls, this returns before the service is reached.
        connection.run(new SessionFailedTask(this, source, sessionId, source));
        return source.result;
    }

    /** Binds to the store's service on first use and runs the calls once it is connected. */
    public static final class Connection implements ServiceConnection {

        /**
         * Volatile because tasks read it outside the lock, possibly on another thread. It is null
         * until connected and again after a disconnect.
         */
        public volatile PackServiceBinder binder;
        private final Context context;
        /**
         * Guarded by this Connection's monitor and filled only while binder is null.
         */
        private final List<RemoteTask> pending = new ArrayList<>();
        /**
         * True from a successful bindService until a failure or a disconnect, so a second call
         * before connection queues without binding again.
         */
        private boolean binding;

        Connection(Context context) {
            this.context = context;
        }

        /**
         * The binder is checked under the lock, but the task runs outside it, so a slow binder
         * call does not block other callers.
         */
        void run(RemoteTask task) {
            synchronized (this) {
                if (binder == null) {
                    pending.add(task);
                    if (!binding) {
                        // For example, the first call queues its task and binds, and a second call
                        // before connection only queues.
                        Intent intent = new Intent(BIND_ACTION).setPackage(STORE_PACKAGE);
                        binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                        // bindService returned false, so every queued task fails, including tasks
                        // queued by earlier calls.
                        if (!binding) {
                            failPending();
                        }
                    }
                    return;
                }
            }
            // Runs on the caller's thread because the binder was already set.
            task.run();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            List<RemoteTask> tasks;
            synchronized (this) {
                // If from returns null, there is no usable service: the queued tasks fail and
                // binder stays null, so the next call binds again.
                binder = PackServiceBinder.from(service);
                if (binder == null) {
                    failPending();
                    return;
                }
                // The queue is copied and cleared under the lock, then the tasks run outside it,
                // so a task that calls run again does not deadlock.
                tasks = new ArrayList<>(pending);
                pending.clear();
            }
            for (RemoteTask task : tasks) {
                // Tasks run in the order they were queued.
                task.run();
            }
        }

        @Override
        public synchronized void onServiceDisconnected(ComponentName name) {
            // Clearing both fields makes the next run call bindService again.
            binder = null;
            binding = false;
        }

        /**
         * Both callers hold the monitor. Resetting binding lets a later call try to bind again.
         */
        private void failPending() {
            for (RemoteTask task : pending) {
                // Session id -1 marks a failure that belongs to no session.
                task.fail(new PackOperationException("The app store's pack service is not available", -1));
            }
            pending.clear();
            binding = false;
        }
    }
}
