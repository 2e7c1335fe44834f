/*
 * Retries a failed notifyModuleCompleted call through the owning service, with the same result,
 * session and module and the attempt number plus one. Only when the attempt limit is reached does
 * the error go to ServiceCallback.onError.
 */
package asset.packs;

import android.os.Bundle;

import asset.tasks.ResultSource;

/** Answer to notifyModuleCompleted; a failed call is retried until the third attempt. */
public final class ModuleCompletedCallback extends ServiceCallback<Void> {

    private static final int MAX_ATTEMPTS = 3;

    public final int sessionId;
    public final String moduleName;
    public final int attempt;

    public ModuleCompletedCallback(RemoteAssetPackService owner, ResultSource<Void> result, int sessionId, String moduleName, int attempt) {
        super(owner, result, "notifyModuleCompleted");
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.attempt = attempt;
    }

    @Override
    public void onError(Bundle error) {
        // If counting starts at 1, errors on attempts 1 and 2 each start a new call. The error of
        // attempt 3 is passed on.
        if (attempt < MAX_ATTEMPTS) {
            owner.notifyModuleCompleted(result, sessionId, moduleName, attempt + 1);
        } else {
            super.onError(error);
        }
    }
}
