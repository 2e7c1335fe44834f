package app.ui.state;

/**
 * A row of a list screen; ListViewState.items() gives them in display order.
 */
public interface EntryViewState {
}
