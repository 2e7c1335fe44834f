package asset.common;

/** Wraps instance sources so that each object of the graph is created once. */
public final class Instances {

    private Instances() {
    }

    /**
     * Same as lazy: one instance per wrapped source.
     */
    public static <T> InstanceSource<T> singleton(InstanceSource<T> source) {
        return lazy(source);
    }

    public static <T> LazyInstance<T> lazy(InstanceSource<T> source) {
        // A source that is already lazy is returned as is, so wrapping twice never adds a second
        // cache.
        return source instanceof LazyInstance ? (LazyInstance<T>) source : new LazyInstance<>(source);
    }
}
