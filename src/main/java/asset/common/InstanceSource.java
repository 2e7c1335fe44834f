package asset.common;

/** Supplies an instance of the asset pack object graph (see AssetPackComponent). */
public interface InstanceSource<T> {
    /**
     * Whether each call returns a new object depends on the implementation. Wrap it with Instances
     * to share one.
     */
    T get();
}
