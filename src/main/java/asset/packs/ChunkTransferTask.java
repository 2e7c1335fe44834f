/*
 * Remote task that tells the bound asset pack service a chunk finished transferring, naming it by
 * session, pack, module and chunk id, and routes the reply to listener.
 */
package asset.packs;

import android.os.RemoteException;

import asset.common.RemoteTask;
import asset.tasks.ResultSource;

public final class ChunkTransferTask extends RemoteTask {

    public final RemoteAssetPackService owner;

    // Internal bundle
    public final int sessionId;
    public final String packName;
    public final String moduleName;
    public final int chunkId;

    public final ResultSource listener;

    public ChunkTransferTask(RemoteAssetPackService owner, ResultSource taskCallback, int sessionId, String packName, String moduleName, int chunkId, ResultSource listener) {
        super(taskCallback);

        this.owner = owner;
        this.sessionId = sessionId;
        this.packName = packName;
        this.moduleName = moduleName;
        this.chunkId = chunkId;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // The call goes through the owner's connection binder with the app's package name and
        // default options, and a ServiceCallback wraps the reply. A RemoteException is logged
        // rather than rethrown, so execute returns normally.
        try {
            this.owner.connection.binder.notifyChunkTransferred(this.owner.packageName, RemoteAssetPackService.chunkBundle(this.sessionId, this.packName, this.moduleName, this.chunkId), RemoteAssetPackService.defaultOptions(), new ServiceCallback<>(this.owner, this.listener, (char[]) null));
        } catch (RemoteException e) {
            RemoteAssetPackService.LOGGER.error(e, "notifyChunkTransferred");
        }
    }
}
