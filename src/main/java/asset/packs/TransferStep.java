package asset.packs;

import asset.support.PackOperationException;

/** Tells the pack service that a chunk is stored, so it can release its copy. */
public final class TransferStep {

    private final PackStorage storage;
    private final AssetPackService service;

    public TransferStep(PackStorage storage, AssetPackService service) {
        this.storage = storage;
        this.service = service;
    }

    public void report(ChunkEntry chunk) {
        // The check comes before the notice, so the service is never told about a chunk that is
        // not on disk. StepRouter turns this exception into a session failure.
        if (!storage.chunkFile(chunk.sessionId, chunk.moduleName, chunk.chunkIndex).isFile()) {
            throw new PackOperationException("Chunk " + chunk.chunkIndex + " of " + chunk.moduleName + " is missing", chunk.sessionId);
        }
        service.notifyChunkTransferred(chunk.sessionId, chunk.packName, chunk.moduleName, chunk.chunkIndex);
    }
}
