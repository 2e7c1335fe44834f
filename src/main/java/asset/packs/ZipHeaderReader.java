package asset.packs;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects the bytes of one ZIP local file header and parses them. {@link #headerSize} is known once
 * the fixed 30 bytes are in; appending after a whole header was read starts the next one.
 */
public final class ZipHeaderReader {

    private static final int LOCAL_HEADER = 0x04034b50;

    /**
     * Stays at its last value until a signature is matched with at least 30 bytes present.
     */
    public int headerSize;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private boolean whole;

    /**
     * An empty append does nothing and does not reset a completed header.
     */
    public void append(byte[] b, int off, int len) {
        if (len == 0) {
            return;
        }
        // The first bytes after a complete header begin the next header.
        if (whole) {
            bytes.reset();
            whole = false;
        }
        bytes.write(b, off, len);
    }

    public ZipEntryHeader readHeader() {
        byte[] h = bytes.toByteArray();
        if (h.length < 30) {
            return new ZipEntryHeader(null, -1, -1, false, false, h);
        }
        if (int32(h, 0) != LOCAL_HEADER) {
            // The central directory follows the last entry.
            whole = true;
            return new ZipEntryHeader(null, -1, -1, false, true, h);
        }
        // The fixed 30 bytes, plus the name length at offset 26, plus the extra field length at
        // offset 28. For example, a 10-byte name and a 4-byte extra field give 44.
        headerSize = 30 + int16(h, 26) + int16(h, 28);
        if (h.length < headerSize) {
            // The sizes and method are known but the name is not yet. whole stays false, so
            // further appends add to these bytes.
            return new ZipEntryHeader(null, int32(h, 18) & 0xFFFFFFFFL, int32(h, 22) & 0xFFFFFFFFL, int16(h, 8) == 8, false, h);
        }
        whole = true;
        // The name is decoded as UTF-8 whatever the header flags say.
        String name = new String(h, 30, int16(h, 26), StandardCharsets.UTF_8);
        // Compressed size at offset 18 and uncompressed size at 22, both read as unsigned. Method
        // 8 is deflate.
        return new ZipEntryHeader(name, int32(h, 18) & 0xFFFFFFFFL, int32(h, 22) & 0xFFFFFFFFL, int16(h, 8) == 8, false, h);
    }

    private static int int16(byte[] b, int at) {
        // Little-endian, as ZIP stores its numbers, giving 0 to 65535.
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }

    private static int int32(byte[] b, int at) {
        return int16(b, at) | int16(b, at + 2) << 16;
    }
}
