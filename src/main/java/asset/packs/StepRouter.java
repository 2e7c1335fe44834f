/*
 * Drains the TaskRegistry queue one event at a time. Only ChunkEntry events are acted on: others
 * are dequeued and ignored. For a chunk, it is written and reported first; on the last chunk,
 * completion, stale marking and cleanup follow, in that order. Since run is synchronized, only one
 * drain runs at a time.
 */
package asset.packs;

/**
 * Runs the waiting session events through the steps: a chunk is written and reported; after the
 * last chunk the module is extracted, older versions are marked stale and the chunks removed.
 */
public final class StepRouter implements Runnable {

    private final TaskRegistry tasks;
    private final CompletionStep completion;
    private final ChunkStep chunks;
    private final CleanupStep cleanup;
    private final SyncStep sync;
    private final TransferStep transfer;
    private final Notifier notifier;

    public StepRouter(TaskRegistry tasks, CompletionStep completion, ChunkStep chunks, CleanupStep cleanup, SyncStep sync, TransferStep transfer, Notifier notifier) {
        this.tasks = tasks;
        this.completion = completion;
        this.chunks = chunks;
        this.cleanup = cleanup;
        this.sync = sync;
        this.transfer = transfer;
        this.notifier = notifier;
    }

    @Override
    public synchronized void run() {
        SessionEvent event;
        // The loop stops when poll returns null. Events posted during the drain are picked up by
        // this same loop.
        while ((event = tasks.poll()) != null) {
            try {
                if (event instanceof ChunkEntry) {
                    ChunkEntry chunk = (ChunkEntry) event;
                    chunks.write(chunk);
                    transfer.report(chunk);
                    // Completion and cleanup run only after the last chunk has been written and
                    // reported.
                    if (chunk.isLastChunk()) {
                        completion.complete(chunk);
                        sync.markStale(chunk.packName, chunk.packVersion);
                        cleanup.clean(chunk.sessionId);
                    }
                }
            } catch (RuntimeException e) {
                // A failing event goes to the notifier and the loop moves on, so one bad chunk
                // does not stop the events behind it.
                fail(event, e);
            }
        }
    }

    public void fail(SessionEvent event, Exception e) {
        notifier.sessionFailed(event, e);
    }
}
