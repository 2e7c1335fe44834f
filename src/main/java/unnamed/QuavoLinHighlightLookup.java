package unnamed;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import quavolin.ui.QuavoLinView;

/**
 * The legal text lookups of a QuavoLinView, chosen by id: 0 the bottom legal text, 1 the legal
 * text above the button.
 */
public final class QuavoLinHighlightLookup extends Lambda<HighlightableTextView> implements Function0<HighlightableTextView> {
    public final int id;
    public final QuavoLinView view;

    public QuavoLinHighlightLookup(int id, QuavoLinView view) {
        super(0);
        this.id = id;
        this.view = view;
    }

    @Override
    public HighlightableTextView invoke() {
        return (HighlightableTextView) view.findViewById(id == 0 ? R.id.age_entry_bottom_legal : R.id.age_entry_legal);
    }
}
