/*
 * Builds a new Downloader from the current context on each get(), with no caching.
 */
package asset.providers;

import android.content.Context;

import asset.common.InstanceSource;
import asset.download.Downloader;

/** Builds the {@link Downloader} from the context. */
public final class DownloaderFactory implements InstanceSource<Downloader> {

    private final InstanceSource<Context> contextProvider;

    public DownloaderFactory(InstanceSource<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Downloader get() {
        // The context is fetched on every call.
        return new Downloader(contextProvider.get());
    }
}
