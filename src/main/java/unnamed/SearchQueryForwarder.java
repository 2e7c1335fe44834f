package unnamed;

import app.ui.callback.TextListener;
import app.ui.feed2.ThumbnailTextLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a string to the thumbnail view's interactor: id 0 (a mention) triggers reply and id 1 (a
 * hashtag) triggers more actions.
 */
public final class SearchQueryForwarder extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public SearchQueryForwarder(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            String str2 = (String) obj;
            // A null string is rejected here before the interactor is looked up.
            w.z.c.k.e(str2, "it");
            TextListener interactor = ((ThumbnailTextLookup) this.receiver).thumbnailView.getInteractor();
            // With no interactor attached the call is skipped silently; any other id throws a
            // NullPointerException.
            if (interactor != null) {
                interactor.onReplyClicked(str2);
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            String str3 = (String) obj;
            w.z.c.k.e(str3, "it");
            TextListener interactor2 = ((ThumbnailTextLookup) this.receiver).thumbnailView.getInteractor();
            if (interactor2 != null) {
                interactor2.onMoreActionsClicked(str3);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
