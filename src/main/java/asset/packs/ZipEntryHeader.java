package asset.packs;

/** Fields of one ZIP local file header. Sizes are -1 when the header could not be read. */
public final class ZipEntryHeader {

    public final String name;
    public final long size;
    public final long uncompressedSize;
    public final boolean deflated;
    /**
     * True when the bytes do not start with a local header signature. name is then null.
     */
    public final boolean endOfArchive;
    /**
     * The raw bytes collected so far, which may run past the header.
     */
    public final byte[] header;

    public ZipEntryHeader(String name, long size, long uncompressedSize, boolean deflated, boolean endOfArchive, byte[] header) {
        this.name = name;
        this.size = size;
        this.uncompressedSize = uncompressedSize;
        this.deflated = deflated;
        this.endOfArchive = endOfArchive;
        this.header = header;
    }

    public boolean isDirectory() {
        // ZIP marks directories with a trailing slash in the entry name.
        return name != null && name.endsWith("/");
    }
}
