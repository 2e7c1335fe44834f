/*
 * Holds a FIFO queue of session events and publishes pack states to ModuleState. Posting a chunk
 * publishes TRANSFERRING, and dropping a session removes its queued events and publishes FAILED.
 */
package asset.packs;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

/** Queue of the session events waiting for the {@link StepRouter}. */
public final class TaskRegistry {

    /**
     * ArrayDeque is not thread-safe, so every access goes through synchronized methods. It also
     * rejects null events.
     */
    private final Queue<SessionEvent> events = new ArrayDeque<>();
    private final ModuleState moduleState;

    public TaskRegistry(ModuleState moduleState) {
        this.moduleState = moduleState;
    }

    public synchronized void post(SessionEvent event) {
        events.add(event);
        if (event instanceof ChunkEntry) {
            // The state update happens under the registry lock, before the router can poll the
            // event.
            moduleState.update(new PackState(event.packName, PackState.TRANSFERRING, ((ChunkEntry) event).packVersion, null));
        }
    }

    /**
     * Returns null when the queue is empty, which ends StepRouter's loop.
     */
    public synchronized SessionEvent poll() {
        return events.poll();
    }

    /** Drops the waiting events of a failed session. */
    public synchronized void drop(SessionEvent failed) {
        // For example, with queued sessions 3, 5 and 3, drop for session 3 leaves only the event
        // of session 5.
        for (Iterator<SessionEvent> it = events.iterator(); it.hasNext(); ) {
            if (it.next().sessionId == failed.sessionId) {
                it.remove();
            }
        }
        // A failed state carries version -1.
        moduleState.update(new PackState(failed.packName, PackState.FAILED, -1, null));
    }
}
