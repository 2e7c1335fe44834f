package app.alerts.view;

import android.widget.ImageView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily finds one of the alert row's images by index: 0 content icon, 1 content image, 2 message
 * icon, 3 user avatar, 4 user badge. Null when the skin leaves the view out.
 */
public final class ImageViewProvider extends Lambda<ImageView> implements Function0<ImageView> {
    public final int index;
    public final AlertItemView alertItemView;

    public ImageViewProvider(int index, AlertItemView alertItemView) {
        super(0);
        this.index = index;
        this.alertItemView = alertItemView;
    }

    @Override
    public ImageView invoke() {
        switch (index) {
            case 0:
                return alertItemView.findViewById(R.id.alert_content_icon_image_view);
            case 1:
                return alertItemView.findViewById(R.id.alert_content_image_view);
            case 2:
                return alertItemView.findViewById(R.id.alert_message_icon_image_view);
            case 3:
                return alertItemView.findViewById(R.id.alert_user_avatar_image_view);
            default:
                return alertItemView.findViewById(R.id.alert_user_badge_image_view);
        }
    }
}
