/*
 * Describes one chunk of a module's pack data as a session event, carrying version, compression
 * and timing metadata along with the stream of the chunk's bytes.
 */
package asset.packs;

import java.io.InputStream;

public final class ChunkEntry extends SessionEvent {

    public final InputStream content;
    public final int compressionMethod;
    public final long packVersion;
    public final String moduleName;
    public final int flags;
    public final int chunkIndex;
    public final int chunkTotal;
    public final long unpackVersion;
    public final int modTime;

    public ChunkEntry(int headerSize, String headerTime, int compressionMethod, long packVersion, String moduleName, int flags, int chunkIndex, int chunkTotal, long unpackVersion, int modTime, InputStream content) {
        super(headerSize, headerTime);
        this.compressionMethod = compressionMethod;
        this.packVersion = packVersion;
        this.moduleName = moduleName;
        this.flags = flags;
        this.chunkIndex = chunkIndex;
        this.chunkTotal = chunkTotal;
        this.unpackVersion = unpackVersion;
        this.modTime = modTime;
        this.content = content;
    }

    /**
     * Chunk indices are zero-based, so with chunkTotal 3 only chunkIndex 2 reports the last chunk.
     */
    public final boolean isLastChunk() {
      return this.chunkIndex + 1 == this.chunkTotal;
    }
}
