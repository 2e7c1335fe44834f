package asset.common;

/** Creates its instance from the source on the first {@link #get()} and keeps it. */
public final class LazyInstance<T> implements InstanceSource<T> {

    private InstanceSource<T> source;
    private volatile T instance;

    LazyInstance(InstanceSource<T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        // The volatile read lets callers skip the lock once the instance is set.
        T value = instance;
        if (value == null) {
            synchronized (this) {
                value = instance;
                if (value == null) {
                    // A source that throws leaves instance unset, so the next get tries again.
                    value = source.get();
                    instance = value;
                    // The source is released after its first successful call so it can be
                    // collected.
                    source = null;
                }
            }
        }
        return value;
    }
}
