/*
 * Ends a failed session in a fixed order. It logs at priority 6 (Log.ERROR), drops the session's
 * events from the TaskRegistry and deletes the session's chunk folder. Only then does it tell the
 * listener, which passes the failure to the pack service.
 */
package asset.packs;

/** Ends a failed session: drops its events and chunks and tells the {@link PackListener}. */
public final class Notifier {

    private final TaskRegistry tasks;
    private final PackStorage storage;
    private final PackListener listener;

    public Notifier(TaskRegistry tasks, PackStorage storage, PackListener listener) {
        this.tasks = tasks;
        this.storage = storage;
        this.listener = listener;
    }

    public void sessionFailed(SessionEvent event, Exception e) {
        PackStorage.LOGGER.log(6, "Session %d of %s failed: %s", new Object[]{event.sessionId, event.packName, e});
        tasks.drop(event);
        PackStorage.deleteRecursively(storage.sessionDir(event.sessionId));
        listener.onSessionFailed(event.sessionId);
    }
}
