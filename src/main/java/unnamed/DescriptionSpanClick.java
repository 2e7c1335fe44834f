package unnamed;

import app.comments.view.DescriptionViewFactory;
import app.ui.callback.TextListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a tapped token of a feed description to the description view's interactor: variant 0
 * (a mention) as onReplyClicked, variant 1 (a hashtag) as onMoreActionsClicked.
 */
public final class DescriptionSpanClick extends Lambda implements Function1 {
    // Selects which of the grouped callbacks this instance performs.
    public final int variant;
    public final Object owner;

    public DescriptionSpanClick(int variant, Object owner) {
        super(1);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null token fails the check below with an exception and never reaches the interactor.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Looked up on each tap, so an interactor attached after the spans were set is still used.
        TextListener interactor = ((DescriptionViewFactory) this.owner).feed.getInteractor();
        // With no interactor attached, the token is dropped silently.
        if (interactor != null) {
            // Any variant other than 0 counts as a hashtag.
            if (this.variant == 0) {
                interactor.onReplyClicked(it);
            } else {
                interactor.onMoreActionsClicked(it);
            }
        }
        return Unit.INSTANCE;
    }
}
