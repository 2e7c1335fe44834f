package asset.packs;

import asset.common.InstanceSource;

/** Supplies the {@link EmptyHolder}. The char[] parameter only selects the constructor. */
public final class HolderFactory implements InstanceSource<EmptyHolder> {

    public HolderFactory(char[] unused) {
    }

    @Override
    public EmptyHolder get() {
        // A new holder on every call.
        return new EmptyHolder();
    }
}
