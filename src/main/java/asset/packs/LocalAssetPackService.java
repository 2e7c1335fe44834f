/*
 * Serves pack calls from the local testing folder instead of the app store. Pack names come from
 * the apk file names there. Each call returns an already completed PendingResult. Updates about
 * modules and sessions are built as intents and handed to the executor, so they run after the call
 * has returned.
 */
package asset.packs;

import android.content.Context;
import android.content.Intent;

import asset.common.PackLogger;
import asset.support.PackOperationException;
import asset.tasks.PendingResult;
import asset.tasks.ResultSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * {@link AssetPackService} for local testing: the packs are the "&lt;pack&gt;-*.apk" files of the local
 * folder (see {@link AssetPackModule#getLocalConfig}). State updates are broadcast to the app itself.
 */
public final class LocalAssetPackService implements AssetPackService {

    public static final PackLogger LOGGER = new PackLogger("LocalAssetPackService");

    public final PackStateRegistry intentSender;
    public final Context context;
    private final Executor executor;

    public LocalAssetPackService(PackStateRegistry intentSender, Context context, Executor executor) {
        this.intentSender = intentSender;
        this.context = context;
        this.executor = executor;
    }

    /**
     * The result lists each pack name once, in the order listFiles returns them. It is empty when
     * the folder is missing or cannot be listed.
     */
    @Override
    public PendingResult<List<String>> syncPacks(Map<String, Long> installedPacks) {
        List<String> packs = new ArrayList<>();
        File folder = AssetPackModule.getLocalConfig(context);
        // A name must end in ".apk" and have a '-' after at least one character, so "-x.apk" is
        // skipped.
        File[] apks = folder == null ? null : folder.listFiles((dir, name) -> name.endsWith(".apk") && name.indexOf('-') > 0);
        if (apks != null) {
            for (File apk : apks) {
                // The pack name is the text before the first '-'. For example, "maps-1.apk" and
                // "maps-2.apk" both give "maps", and the second is skipped as a duplicate.
                String pack = apk.getName().substring(0, apk.getName().indexOf('-'));
                if (!packs.contains(pack)) {
                    packs.add(pack);
                }
            }
        }
        return done(packs);
    }

    @Override
    public PendingResult<Void> notifyChunkTransferred(int sessionId, String packName, String moduleName, int chunkIndex) {
        // The chunks are read from the local folder, which keeps them: nothing to release.
        return done(null);
    }

    @Override
    public PendingResult<Void> notifyModuleCompleted(int sessionId, String moduleName) {
        // The completion work runs later on the executor, and the returned result does not wait
        // for it.
        executor.execute(new ModuleCompletionNotifier(this, sessionId, moduleName));
        return done(null);
    }

    @Override
    public PendingResult<Void> notifySessionFailed(int sessionId) {
        // The failure intent carries only the session id and the FAILED status, with no pack name.
        Intent intent = new Intent(PackStateRegistry.ACTION_SESSION_UPDATE);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("status", PackState.FAILED);
        executor.execute(new BroadcastRunnable(this, intent));
        return done(null);
    }

    /** Broadcasts the new status of a module whose apk is in the local folder. */
    public void updateModuleStatus(int sessionId, String moduleName, int status) throws PackOperationException {
        File folder = AssetPackModule.getLocalConfig(context);
        File[] apks = folder == null ? null : folder.listFiles(new ApkFilenameFilter(moduleName));
        // A module with no matching apk cannot be updated, so the call throws before anything is
        // broadcast.
        if (apks == null || apks.length == 0) {
            throw new PackOperationException("No local apk for module " + moduleName, sessionId);
        }
        Intent intent = new Intent(PackStateRegistry.ACTION_SESSION_UPDATE);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("pack_name", moduleName);
        intent.putExtra("status", status);
        executor.execute(new BroadcastRunnable(this, intent));
    }

    /**
     * Wraps a value in a result that is completed before it is returned.
     */
    private static <T> PendingResult<T> done(T value) {
        ResultSource<T> source = new ResultSource<>();
        source.setResult(value);
        return source.result;
    }
}
