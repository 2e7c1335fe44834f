package e.a.a.b.e.store;

/** Marker for actions dispatched to a store */
public interface Action {
}
