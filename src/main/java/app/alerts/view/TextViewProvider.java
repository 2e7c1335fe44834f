package app.alerts.view;

import android.widget.TextView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily finds one of the alert row's texts by index: 0 content, 1 time posted, 2 username. Null
 * when the skin leaves the view out.
 */
public final class TextViewProvider extends Lambda<TextView> implements Function0<TextView> {
    public final int index;
    public final AlertItemView alertItemView;

    public TextViewProvider(int index, AlertItemView alertItemView) {
        super(0);
        this.index = index;
        this.alertItemView = alertItemView;
    }

    @Override
    public TextView invoke() {
        switch (index) {
            case 0:
                return alertItemView.findViewById(R.id.alert_content_text_view);
            case 1:
                return alertItemView.findViewById(R.id.alert_time_posted_text_view);
            default:
                return alertItemView.findViewById(R.id.alert_username_text_view);
        }
    }
}
