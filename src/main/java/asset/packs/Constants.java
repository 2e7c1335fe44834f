package asset.packs;

/**
 * Holds the shared HolderFactory that AssetPackComponent wraps as its EmptyHolder source.
 */
public final class Constants {

    public final static HolderFactory helper = new HolderFactory((char[]) null);

}
