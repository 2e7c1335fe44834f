package app.util.assets;

import android.content.Context;

import app.device.util.ResourceReaderAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads an asset file to a string.
 */
public final class AssetFileReader implements ResourceReaderAdapter.TextReader {
    public final Context context;

    public AssetFileReader(Context context) {
        this.context = context;
    }

    /**
     * Reads a resource name from the asset file directory to a string, or null on failure.
     */
    @Override
    public String readText(String name) {
        String text = null;
        try {
            // On an IOException the stream is not closed and null is returned.
            InputStream input = context.getAssets().open(name);
            // available() is only an estimate and a single read may fill less than the buffer, so
            // large assets can come back truncated or zero padded.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            // This decodes with the platform default charset, not a fixed one.
            Charset charset = Charset.defaultCharset();
            text = new String(buffer, charset);
        } catch (IOException error) {}
        return text;
    }
}
