/*
 * Marks a module completed in the local service by setting its status to 4 for the given session.
 * A PackOperationException is logged rather than propagated, so the runnable ends normally.
 */
package asset.packs;

import asset.support.PackOperationException;

public final class ModuleCompletionNotifier implements Runnable {
    public final LocalAssetPackService service;
    public final int sessionId;
    public final String moduleName;

    public ModuleCompletionNotifier(LocalAssetPackService service, int sessionId, String moduleName) {
        this.service = service;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }

    @Override
    public final void run() {
        LocalAssetPackService service = this.service;
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        // A null service ends run with a NullPointerException before any status update.
        if (service == null) {
            throw null;
        } else {
            try {
                service.updateModuleStatus(sessionId, moduleName, 4);
            } catch (PackOperationException e) {
                LocalAssetPackService.LOGGER.log(5, "notifyModuleCompleted failed", new Object[]{e});
            }

        }
    }
}
