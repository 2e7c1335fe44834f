/*
 * Remote task that reports a finished module to the bound service. execute packs the session id
 * and module name into a Bundle and sends it with notifyModuleCompleted. The reply goes to a
 * ModuleCompletedCallback that also carries the session, module, status and result callback. A
 * RemoteException from the binder is logged and not rethrown.
 */
package asset.packs;

import android.os.Bundle;
import android.os.RemoteException;

import asset.common.PackServiceBinder;
import asset.common.RemoteTask;
import asset.tasks.ResultSource;

public final class ModuleCompletedTask extends RemoteTask {

    public final RemoteAssetPackService owner;

    // Internal bundle
    public final int sessionId;
    public final String moduleName;

    public final ResultSource callback;
    public final int status;

    public ModuleCompletedTask(RemoteAssetPackService owner, ResultSource taskCallback, int sessionId, String moduleName, ResultSource callback, int status) {
        super(taskCallback);

        this.owner = owner;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.status = status;
    }

    @Override
    public final void execute() {
        try {
            PackServiceBinder binder = this.owner.connection.binder;
            String packageName = this.owner.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            // Only these two keys go out; status stays local and travels in the reply callback.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            binder.notifyModuleCompleted(packageName, bundle, RemoteAssetPackService.defaultOptions(), new ModuleCompletedCallback(this.owner, this.callback, this.sessionId, this.moduleName, this.status));
        } catch (RemoteException e) {
            RemoteAssetPackService.LOGGER.error(e, "notifyModuleCompleted");
        }
    }
}
