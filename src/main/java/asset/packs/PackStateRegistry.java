package asset.packs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import asset.common.LazyInstance;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Receives the session updates of the pack service while active: chunks to extract go to the
 * {@link StepRouter}, pack states to the {@link ModuleState}. The router is taken lazily: through
 * its steps it needs the pack service, which may need this registry.
 */
public final class PackStateRegistry {

    /**
     * LocalAssetPackService sends this too, so both service kinds reach the same receiver.
     */
    public static final String ACTION_SESSION_UPDATE = "asset.packs.ACTION_SESSION_UPDATE";

    public BroadcastReceiver receiver;
    public boolean active;

    private final Context context;
    private final TaskRegistry tasks;
    private final LazyInstance<StepRouter> router;
    private final ModuleState moduleState;
    private final Executor executor;
    private final Executor dispatch;

    public PackStateRegistry(Context context, TaskRegistry tasks, LazyInstance<StepRouter> router, ModuleState moduleState, Executor executor, Executor dispatch) {
        this.context = context;
        this.tasks = tasks;
        this.router = router;
        this.moduleState = moduleState;
        this.executor = executor;
        this.dispatch = dispatch;
    }

    /** Registers or drops the receiver to match {@link #active}. Callers hold this object's lock. */
    public void updateRegistration() {
        if (active && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    handle(intent);
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_SESSION_UPDATE);
            // From API 33 a receiver must state whether it is exported. It is exported so that
            // broadcasts from the pack service arrive.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } else if (!active && receiver != null) {
            // Cleared after unregistering, so the next activation registers a new receiver.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** Broadcasts a session update to this app. */
    public void send(Context context, Intent intent) {
        // The copy keeps the caller's intent unchanged, and setPackage keeps the broadcast inside
        // this app.
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
    }

    /**
     * Extras: "session_id", "pack_name", "status", "pack_version"; for a module to extract also
     * "module_name" and "chunk_paths", its chunk files in order.
     */
    public void handle(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        int sessionId = extras.getInt("session_id");
        String packName = extras.getString("pack_name");
        String[] chunks = extras.getStringArray("chunk_paths");
        if (chunks != null) {
            // A missing pack_version gives 0 here, unlike the -1 in PackState.from.
            long packVersion = extras.getLong("pack_version");
            // A single-module pack may leave out module_name; the pack name is used instead.
            String moduleName = extras.getString("module_name", packName);
            for (int i = 0; i < chunks.length; i++) {
                try {
                    // One entry per file, with index i from 0 and the total chunks.length.
                    tasks.post(new ChunkEntry(sessionId, packName, 0, packVersion, moduleName, 0, i, chunks.length, -1, 0, new FileInputStream(chunks[i])));
                } catch (IOException e) {
                    router.get().fail(new SessionEvent(sessionId, packName), e);
                    return;
                }
            }
            // The router runs once, after all the chunks are posted.
            executor.execute(router.get());
        }
        // The state is published for extraction updates as well.
        if (packName != null) {
            publish(PackState.from(extras));
        }
    }

    public void publish(PackState state) {
        // Updates go through dispatch, so ModuleState changes are applied on that executor.
        dispatch.execute(() -> moduleState.update(state));
    }
}
