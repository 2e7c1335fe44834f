/*
 * Finds one RichTextView in a ParentEmailRequestView per call: variant 0 gives the help text view
 * and variant 1 the help button. The help button must therefore also be a RichTextView, or the
 * cast fails with a ClassCastException. A missing id returns null, and any other variant throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.settings.parentemail.ui.ParentEmailRequestView;
import com.mivolor.audacity.views.text.RichTextView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushHelpTextLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public PushHelpTextLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((ParentEmailRequestView) this.owner).findViewById(R.id.push_parent_email_help_text_view);
        } else if (this.variant == 1) {
            view = ((ParentEmailRequestView) this.owner).findViewById(R.id.push_help_button);
        } else {
            throw null;
        }
        return (RichTextView) view;
    }
}
