/*
 * Copies one chunk's input stream into its file under the session's work folder, creating the
 * folders on the way.
 */
package asset.packs;

import asset.support.PackOperationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes a chunk's data to the session's work folder. */
public final class ChunkStep {

    private final PackStorage storage;

    public ChunkStep(PackStorage storage) {
        this.storage = storage;
    }

    public void write(ChunkEntry chunk) {
        // The path is _tmp/<session>/<module>/<chunk index>. For example, session 7, module
        // "base", chunk 2 gives assetpacks/_tmp/7/base/2.
        File file = storage.chunkFile(chunk.sessionId, chunk.moduleName, chunk.chunkIndex);
        file.getParentFile().mkdirs();
        // The try-with-resources closes the chunk's content stream as well as the file, so after
        // write the chunk's stream can no longer be read.
        try (InputStream in = chunk.content; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // The IOException becomes an unchecked PackOperationException that carries the session
            // id.
            throw new PackOperationException("Could not write chunk " + chunk.chunkIndex + " of " + chunk.moduleName, e, chunk.sessionId);
        }
    }
}
