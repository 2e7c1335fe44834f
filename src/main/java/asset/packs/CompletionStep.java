/*
 * Extracts one module once all its chunks are stored. It opens the chunk files in index order and
 * reads them as one stream through SequenceInputStream. It unpacks the ZIP entries into the pack
 * version folder and then records the pack as COMPLETED. Only after that does it tell the service
 * that the module is done. If an I/O error occurs, neither the state nor the service is updated,
 * and the error is thrown as a PackOperationException with the session id.
 */
package asset.packs;

import asset.support.PackOperationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.util.Vector;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Extracts a module whose chunks are all stored: the chunks joined in order are a ZIP file whose
 * entries go into the pack version folder (its assets under "assets/").
 */
public final class CompletionStep {

    private final PackStorage storage;
    private final AssetPackService service;
    private final PackStateRegistry states;

    public CompletionStep(PackStorage storage, AssetPackService service, PackStateRegistry states) {
        this.storage = storage;
        this.service = service;
        this.states = states;
    }

    public void complete(ChunkEntry last) {
        // The target is the parent of the assets folder, the <pack version> folder. That way,
        // entries named "assets/..." end up in assetsDir.
        File target = storage.assetsDir(last.packName, last.packVersion).getParentFile();
        try {
            Vector<InputStream> chunks = new Vector<>();
            // Chunks 0 to chunkTotal-1 must all exist. Their order decides the byte order of the
            // ZIP data.
            for (int i = 0; i < last.chunkTotal; i++) {
                chunks.add(new FileInputStream(storage.chunkFile(last.sessionId, last.moduleName, i)));
            }
            try (EntryInputStream zip = new EntryInputStream(new SequenceInputStream(chunks.elements()))) {
                extract(zip, target, last.sessionId);
            }
            // The state is published only after every entry is written, with the canonical assets
            // path.
            states.publish(new PackState(last.packName, PackState.COMPLETED, last.packVersion, storage.assetsDir(last.packName, last.packVersion).getCanonicalPath()));
        } catch (IOException e) {
            throw new PackOperationException("Could not extract " + last.moduleName, e, last.sessionId);
        }
        // This is outside the try, so it is reached only when extraction and publish succeeded.
        service.notifyModuleCompleted(last.sessionId, last.moduleName);
    }

    private static void extract(EntryInputStream zip, File target, int sessionId) throws IOException {
        // The trailing separator makes the prefix test exact. With root "/p/1/", an entry
        // resolving to "/p/10/a" is rejected, which a plain "/p/1" prefix would accept.
        String root = target.getCanonicalPath() + File.separator;
        while (true) {
            ZipEntryHeader entry = zip.readNextEntry();
            if (entry.endOfArchive) {
                return;
            }
            // A header with no name, or a stream already at its end, means the joined chunks stop
            // in the middle of the archive.
            if (entry.name == null || zip.eof) {
                throw new PackOperationException("The module data ends too early", sessionId);
            }
            File file = new File(target, entry.name);
            // The canonical path removes "..". For example, the entry "../2/x" resolves outside
            // the version folder and stops the extraction.
            if (!file.getCanonicalPath().startsWith(root)) {
                throw new PackOperationException("Entry outside the pack folder: " + entry.name, sessionId);
            }
            if (entry.isDirectory()) {
                file.mkdirs();
                continue;
            }
            file.getParentFile().mkdirs();
            // Deflated entries are read with a raw Inflater (nowrap true), because ZIP data has no
            // zlib header. Stored entries are copied from the stream as they are.
            InputStream data = entry.deflated ? new InflaterInputStream(zip, new Inflater(true)) : zip;
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = data.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // Reaching the end of the stream while reading an entry means its data was cut short.
            if (zip.eof) {
                throw new PackOperationException("The module data ends too early", sessionId);
            }
        }
    }
}
