/*
 * Deferred lookup of the secondary body RichTextView inside an InitialLoadFailedView. That view
 * passes it to f2 and stores the result as its secondaryBodyText delegate.
 */
package app.splash;

import com.mivolor.audacity.views.text.RichTextView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialLoadFailedSecondaryBodyLookup extends Lambda implements Function0 {
    public final InitialLoadFailedView this$0;

    public InitialLoadFailedSecondaryBodyLookup(InitialLoadFailedView view) {
        super(0);
        this.this$0 = view;
    }

    @Override
    public final RichTextView invoke() {
        // Yields null while the layout is not yet inside the view, and the cast does not fail on
        // null.
        return (RichTextView) this.this$0.findViewById(R.id.user_load_failed_dialog_secondary_body);
    }
}
