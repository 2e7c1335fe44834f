package asset.common;

/** Placeholder source for a dependency cycle; its delegate is set once the graph is built. */
public final class DelegatingSource<T> implements InstanceSource<T> {

    private InstanceSource<T> delegate;

    /**
     * Only a DelegatingSource placeholder is accepted; any other source fails the cast. A second
     * call throws, so the delegate stays fixed once set.
     */
    public static <T> void setDelegate(InstanceSource<T> placeholder, InstanceSource<T> delegate) {
        DelegatingSource<T> source = (DelegatingSource<T>) placeholder;
        if (source.delegate != null) {
            throw new IllegalStateException("delegate already set");
        }
        source.delegate = delegate;
    }

    @Override
    public T get() {
        // Calling get before the graph is built fails instead of returning null.
        if (delegate == null) {
            throw new IllegalStateException("delegate not set");
        }
        return delegate.get();
    }
}
