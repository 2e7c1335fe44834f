package asset.packs;

import java.io.InputStream;

/**
 * One chunk of a module's data, with its ZIP entry fields. The content stream is passed in by the
 * caller.
 */
public final class ChunkEntry extends SessionEvent {

    public final InputStream content;
    public final int compressionMethod;
    public final long compressedSize;
    public final String fileName;
    public final int flags;
    public final int chunkIndex;
    public final int chunkTotal;
    public final long uncompressedSize;
    public final int modTime;

    public ChunkEntry(int headerSize, String headerTime, int compressionMethod, long compressedSize, String fileName, int flags, int chunkIndex, int chunkTotal, long uncompressedSize, int modTime, InputStream content) {
        super(headerSize, headerTime);
        this.compressionMethod = compressionMethod;
        this.compressedSize = compressedSize;
        this.fileName = fileName;
        this.flags = flags;
        this.chunkIndex = chunkIndex;
        this.chunkTotal = chunkTotal;
        this.uncompressedSize = uncompressedSize;
        this.modTime = modTime;
        this.content = content;
    }

    /**
     * chunkIndex counts from 0. For example, index 2 of a total of 3 is the last chunk.
     */
    public final boolean isLastChunk() {
      return this.chunkIndex + 1 == this.chunkTotal;
    }
}
