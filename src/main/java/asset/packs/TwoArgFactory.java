package asset.packs;

import android.content.Context;

import asset.common.InstanceSource;

/** Builds an object from two dependencies; the constructor used (array parameter) picks which. */
public final class TwoArgFactory implements InstanceSource<Object> {

    private final InstanceSource<?> first;
    private final InstanceSource<?> second;
    /**
     * Set from 0 to 4 by the public constructor used. Any value above 3 builds a PackReceiver.
     */
    private final int mode;

    /** Builds the {@link PackStorage} from the context and the version source. */
    public TwoArgFactory(InstanceSource<Context> contextProvider, InstanceSource<PackStateStore> versionProvider, short[] unused) {
        this(contextProvider, versionProvider, 0);
    }

    /** Builds the {@link RemoteAssetPackService}; the module state is not needed by it. */
    public TwoArgFactory(InstanceSource<Context> contextProvider, InstanceSource<ModuleState> moduleProvider, char[] unused) {
        this(contextProvider, moduleProvider, 1);
    }

    /** Builds the {@link TransferStep} from the storage and the pack service. */
    public TwoArgFactory(InstanceSource<PackStorage> storageProvider, InstanceSource<AssetPackService> serviceProvider, int[] unused) {
        this(storageProvider, serviceProvider, 2);
    }

    /** Supplies the app's {@link AssetPackManager}. */
    public TwoArgFactory(InstanceSource<AssetPackManager> managerProvider, InstanceSource<Context> contextProvider) {
        this(managerProvider, contextProvider, 3);
    }

    /** Builds the {@link PackReceiver} from the storage. */
    public TwoArgFactory(InstanceSource<Context> contextProvider, InstanceSource<PackStorage> storageProvider, byte[] unused) {
        this(contextProvider, storageProvider, 4);
    }

    private TwoArgFactory(InstanceSource<?> first, InstanceSource<?> second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                return new PackStorage((Context) first.get(), (PackStateStore) second.get());
            case 1:
                // moduleProvider is never called.
                return new RemoteAssetPackService((Context) first.get());
            case 2:
                return new TransferStep((PackStorage) first.get(), (AssetPackService) second.get());
            case 3:
                // Returns the manager as supplied, and contextProvider is never called.
                return first.get();
            default:
                // Only the storage is used, and contextProvider is never called.
                return new PackReceiver((PackStorage) second.get());
        }
    }
}
