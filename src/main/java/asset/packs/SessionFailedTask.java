/*
 * Remote task that tells the bound service a session failed. execute sends a Bundle holding only
 * session_id through notifySessionFailed with default options, and a ServiceCallback routes the
 * reply to the callback. A RemoteException is logged and not rethrown.
 */
package asset.packs;

import android.os.Bundle;
import android.os.RemoteException;

import asset.common.PackServiceBinder;
import asset.common.RemoteTask;
import asset.tasks.ResultSource;

public final class SessionFailedTask extends RemoteTask {

    public final RemoteAssetPackService owner;

    // Internal bundle
    public final int sessionId;

    public final ResultSource callback;

    public SessionFailedTask(RemoteAssetPackService owner, ResultSource taskCallback, int sessionId, ResultSource listener) {
        super(taskCallback);

        this.owner = owner;
        this.sessionId = sessionId;
        this.callback = listener;
    }

    @Override
    public final void execute() {
        try {
            PackServiceBinder stateHook = this.owner.connection.binder;
            String name = this.owner.packageName;
            int id = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", id);

            // The (int[]) null argument only picks a ServiceCallback constructor overload.
            stateHook.notifySessionFailed(name, bundle, RemoteAssetPackService.defaultOptions(), new ServiceCallback<>(this.owner, this.callback, (int[]) null));
        } catch (RemoteException e) {
            RemoteAssetPackService.LOGGER.error(e, "notifySessionFailed");
        }
    }
}
