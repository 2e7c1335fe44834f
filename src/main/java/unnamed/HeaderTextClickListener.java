/*
 * Click listener for a FeedItemView that reports taps using the FeedItemViewState it was built
 * with. Variants 0 and 1 both send the author's id to onUserClicked. Variant 2 sends the item
 * title and the author id to onItemSelected. Every branch works out the author id the same way,
 * and no call is made if the view's interactor field is null at click time.
 */
package unnamed;

import android.view.View;

import app.ui.state.FeedItemViewState;
import app.ui.state.UserViewState;
import app.ui.feed2.FeedItemView;

public final class HeaderTextClickListener implements View.OnClickListener {
    // Selects which of the grouped click actions this instance performs.
    public final int variant;
    public final Object item;
    public final Object owner;

    public HeaderTextClickListener(int variant, Object item, Object owner) {
        this.variant = variant;
        this.item = item;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Default author id. It stays the empty string when the item has no author or the author's
        // id is null, so the interactor is never given a null id.
        String id = "";
        switch (this.variant) {
            case 0: {
                FeedItemView.FeedItemInteractor interactor = ((FeedItemView) this.owner).interactor;
                if (interactor != null) {
                    UserViewState author = ((FeedItemViewState) this.item).author;
                    if (author != null) {
                        String authorId = author.id;
                        if (authorId != null) {
                            id = authorId;
                        }
                    }
                    // Example: an author whose id is "42" leads to onUserClicked("42"), and a null
                    // author leads to onUserClicked with the empty string.
                    interactor.onUserClicked(id);
                }
                return;
            }
            case 1: {
                FeedItemView.FeedItemInteractor interactor2 = ((FeedItemView) this.owner).interactor;
                if (interactor2 != null) {
                    UserViewState author2 = ((FeedItemViewState) this.item).author;
                    if (author2 != null) {
                        String authorId2 = author2.id;
                        if (authorId2 != null) {
                            id = authorId2;
                        }
                    }
                    interactor2.onUserClicked(id);
                }
                return;
            }
            case 2: {
                FeedItemView.FeedItemInteractor interactor3 = ((FeedItemView) this.owner).interactor;
                if (interactor3 != null) {
                    FeedItemViewState itemViewState = (FeedItemViewState) this.item;
                    // The title is passed as stored, without a fallback; only the id gets one.
                    String title = itemViewState.title;
                    UserViewState author3 = itemViewState.author;
                    if (author3 != null) {
                        String authorId3 = author3.id;
                        if (authorId3 != null) {
                            id = authorId3;
                        }
                    }
                    interactor3.onItemSelected(title, id);
                }
                return;
            }
            default:
                // Any variant outside 0 to 2 raises a NullPointerException through throw null.
                throw null;
        }
    }
}
