package unnamed;

import android.widget.TextView;

import app.alerts.view.AlertItemView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The text lookups of an alert row, chosen by index: 0 the content text, 1 the time posted,
 * 2 the user's name.
 */
public final class TextViewProvider extends Lambda<TextView> implements Function0<TextView> {
    /**
     * The array order must match the indexes in the class comment.
     */
    private static final int[] IDS = {R.id.alert_content_text, R.id.alert_time_posted, R.id.alert_username};

    public final int index;
    public final AlertItemView view;

    public TextViewProvider(int index, AlertItemView view) {
        super(0);
        this.index = index;
        this.view = view;
    }

    @Override
    public TextView invoke() {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return (TextView) view.findViewById(IDS[index]);
    }
}
