/*
 * Contract for list screens that expose loading, skeleton rows, placeholder and content
 * visibility, and items.
 */
package app.ui.state;

import java.util.List;

public interface ListViewState {
    boolean isLoading();

    List<Integer> skeletonItems();

    int placeholderVisibility();

    int contentVisibility();

    List<? extends EntryViewState> items();
}
