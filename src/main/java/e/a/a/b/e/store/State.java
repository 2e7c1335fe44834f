package e.a.a.b.e.store;

// Marker for state objects held by a store
public interface State {}
