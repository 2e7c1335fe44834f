/*
 * Walks a ZIP stream entry by entry from its local headers. readNextEntry parses each header
 * through ZipHeaderReader, first the fixed 30 bytes and then the variable rest, and sets remaining
 * to the entry size. The read methods then return at most that many bytes. The eof flag marks a
 * truncated stream and finished marks the archive end; after either, readNextEntry returns a
 * placeholder header with -1 sizes.
 */
package asset.packs;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Arrays;

public final class EntryInputStream extends FilterInputStream {

    public final ZipHeaderReader headerBuffer = new ZipHeaderReader();
    public long remaining;
    public byte[] buffer = new byte[4096];
    public boolean eof = false;
    public boolean finished = false;

    public EntryInputStream(InputStream input) {
        super(input);
    }

    /**
     * A -1 end-of-stream result becomes 0, so callers see a short read, not a negative count.
     */
    public final int readRaw(byte[] b, int off, int len) {
        try {
            return Math.max(0, super.read(b, off, len));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Makes at most two reads to collect size bytes, e.g. 18 then 12 for a 30-byte header. The
     * bytes read go to the header reader even when the second read still falls short and false is
     * returned.
     */
    public final boolean fillBuffer(int size) {
        int bytesRead = this.readRaw(this.buffer, 0, size);

        if (bytesRead != size) {
            int remaining = size - bytesRead;
            if (this.readRaw(this.buffer, bytesRead, remaining) != remaining) {
                this.headerBuffer.append(this.buffer, 0, bytesRead);
                return false;
            }
        }

        this.headerBuffer.append(this.buffer, 0, size);
        return true;
    }

    public final ZipEntryHeader readNextEntry() {
        // Skip rest of current entry
        if (this.remaining > 0) {
            // Draining through read consumes the unread rest of the previous entry, so the next
            // header starts at the current stream position.
            do {
            } while (this.read(this.buffer) != -1);
        }
        if (this.eof || this.finished) {
            return new ZipEntryHeader(null, -1, -1, false, false, null);
        }
        // A stream that ends inside the fixed header is treated as truncated, yet the partial
        // bytes are still parsed and returned.
        if (!this.fillBuffer(30)) {
            this.eof = true;
            return this.headerBuffer.readHeader();
        }

        ZipEntryHeader entry = this.headerBuffer.readHeader();
        if (entry.endOfArchive) {
            this.finished = true;
            return entry;
        }
        // 0xFFFFFFFF is the ZIP marker for a ZIP64 size, which this reader does not parse.
        if (entry.size == 0xFFFFFFFFL) {
            throw new PackStreamException("Files bigger than 4GiB are not supported.");
        }

        // Bytes of the local header that follow its fixed 30-byte part
        int headerSize = this.headerBuffer.headerSize - 30;

        // Grow the buffer so the rest of the header fits
        if (this.buffer.length < headerSize) {
            // Capacity doubles until it fits, e.g. 4096 grows to 16384 for a 10000-byte remainder.
            int newCapacity = this.buffer.length; // prev capacity
            do {
                newCapacity += newCapacity;
            } while (newCapacity < headerSize);
            this.buffer = Arrays.copyOf(this.buffer, newCapacity);
        }

        if (!this.fillBuffer(headerSize)) {
            this.eof = true;
            return this.headerBuffer.readHeader();
        }

        entry = this.headerBuffer.readHeader();
        this.remaining = entry.size;
        return entry;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        try {
            // Each call is capped at the entry's remaining bytes. With remaining 100 and len 4096,
            // at most 100 bytes come back and remaining drops to 0, so the next call returns -1.
            if (this.remaining > 0 && !this.eof) {
                int size = Math.max(0, super.read(b, off, (int) Math.min(this.remaining, len)));
                this.remaining -= size;
                // A zero-byte read marks the stream truncated: this call returns 0 and later calls
                // return -1.
                if (size == 0) {
                    this.eof = true;
                    return 0;
                }
                return size;
            }
            return -1;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int read(byte[] b) {
        return read(b, 0, b.length);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
