/*
 * Click listener that turns taps on parts of a CommentView into calls on its CommentInteractor.
 * The ids and the name it sends come from the CommentViewState it was built with. The variant
 * picks the call: variants 0 and 2 both report a user-name click, 1 toggles the like, 3 reports a
 * user-icon click and also passes the view, and 4 reports a media click. Every branch fetches the
 * interactor at click time and does nothing if none is set.
 */
package unnamed;

import android.view.View;

import app.ui.state.CommentViewState;
import app.comments.view.CommentView;

public final class CommentActionClickListener implements View.OnClickListener {
    // Selects which of the grouped click actions this instance performs.
    public final int variant;
    /**
     * Cast to CommentViewState on each click, so its fields are read when the click happens, not
     * when the listener is built.
     */
    public final Object item;
    /**
     * Must be a CommentView. Branch 3 passes it on as the second argument, in addition to using it
     * to reach the interactor.
     */
    public final Object owner;

    public CommentActionClickListener(int variant, Object item, Object owner) {
        this.variant = variant;
        this.item = item;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CommentView.CommentInteractor interactor = ((CommentView) this.owner).getInteractor();
                if (interactor != null) {
                    interactor.onUserNameClicked(((CommentViewState) this.item).userId());
                    return;
                }
                return;
            case 1:
                CommentView.CommentInteractor interactor2 = ((CommentView) this.owner).getInteractor();
                if (interactor2 != null) {
                    // The new like state passed is the negation of isEdited, the self-liked flag.
                    interactor2.onLikeToggled(((CommentViewState) this.item).commentId, !((CommentViewState) this.item).isEdited);
                    return;
                }
                return;
            case 2:
                CommentView.CommentInteractor interactor3 = ((CommentView) this.owner).getInteractor();
                if (interactor3 != null) {
                    interactor3.onUserNameClicked(((CommentViewState) this.item).userId());
                    return;
                }
                return;
            case 3:
                CommentView.CommentInteractor interactor4 = ((CommentView) this.owner).getInteractor();
                if (interactor4 != null) {
                    interactor4.onUserIconClicked(((CommentViewState) this.item).commentId, (CommentView) this.owner);
                    return;
                }
                return;
            case 4:
                CommentView.CommentInteractor interactor5 = ((CommentView) this.owner).getInteractor();
                if (interactor5 != null) {
                    // The media call gets three values from the same state: the comment id, the
                    // author id from userId() and the author name.
                    interactor5.onCommentMediaClicked(((CommentViewState) this.item).commentId, ((CommentViewState) this.item).userId(), ((CommentViewState) this.item).userName);
                    return;
                }
                return;
            // Negative variants and variants above 4 raise a NullPointerException through throw
            // null.
            default:
                throw null;
        }
    }
}
