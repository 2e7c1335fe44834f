package asset.packs;

/** Deletes the stored chunks of a finished session. */
public final class CleanupStep {

    private final PackStorage storage;

    public CleanupStep(PackStorage storage) {
        this.storage = storage;
    }

    public void clean(int sessionId) {
        // Removes the chunks of every module of the session at once.
        PackStorage.deleteRecursively(storage.sessionDir(sessionId));
    }
}
