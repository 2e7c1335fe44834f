package ui.recycler.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator for selectable lists: rows are added, removed and moved with the default
 * animations, but a row whose content changes (e.g. followed or selected) is updated in place
 * instead of cross-fading.
 */
public final class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator() {
        // Without this, rows updated through notifyItemChanged would cross-fade between their old
        // and new content.
        setSupportsChangeAnimations(false);
    }
}
