package asset.packs;

import asset.tasks.PendingResult;

import java.util.List;
import java.util.Map;

/** Calls to the service that delivers asset packs: the app store's, or the local test folder. */
public interface AssetPackService {

    /** Reports the installed packs with their versions; the result lists the packs to keep. */
    PendingResult<List<String>> syncPacks(Map<String, Long> installedPacks);

    /**
     * chunkIndex counts from 0, as in PackStorage.chunkFile.
     */
    PendingResult<Void> notifyChunkTransferred(int sessionId, String packName, String moduleName, int chunkIndex);

    PendingResult<Void> notifyModuleCompleted(int sessionId, String moduleName);

    /**
     * Reports the whole session as failed; PackListener calls this for Notifier.
     */
    PendingResult<Void> notifySessionFailed(int sessionId);
}
