package asset.packs;

import android.content.Context;

import asset.common.InstanceSource;

/** Builds an object from one dependency; the constructor used (array parameter) picks which. */
public final class SingleArgFactory implements InstanceSource<Object> {

    private final InstanceSource<?> source;
    /**
     * Set from 0 to 3 by the public constructor used. Any value above 2 builds a PackListener.
     */
    private final int mode;

    /** Builds the {@link PackStateStore} from the context. */
    public SingleArgFactory(InstanceSource<Context> contextProvider, char[] unused) {
        this(contextProvider, 0);
    }

    /** Builds the {@link ChunkStep} from the storage. */
    public SingleArgFactory(InstanceSource<PackStorage> storageProvider, short[] unused) {
        this(storageProvider, 1);
    }

    /** Builds the {@link CleanupStep} from the storage. */
    public SingleArgFactory(InstanceSource<PackStorage> storageProvider) {
        this(storageProvider, 2);
    }

    /** Builds the {@link PackListener} from the pack service. */
    public SingleArgFactory(InstanceSource<AssetPackService> serviceProvider, byte[] unused) {
        this(serviceProvider, 3);
    }

    /**
     * Private, so mode can only take a value that matches one of the array types.
     */
    private SingleArgFactory(InstanceSource<?> source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object get() {
        // Builds a new object on every call.
        switch (mode) {
            case 0:
                return new PackStateStore((Context) source.get());
            case 1:
                return new ChunkStep((PackStorage) source.get());
            case 2:
                return new CleanupStep((PackStorage) source.get());
            default:
                return new PackListener((AssetPackService) source.get());
        }
    }
}
