package unnamed;

import android.widget.ImageView;

import app.alerts.view.AlertItemView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The image lookups of an alert row, chosen by index: 0 the content icon, 1 the content image,
 * 2 the message icon, 3 the user's avatar, 4 the user's badge.
 */
public final class ImageViewProvider extends Lambda<ImageView> implements Function0<ImageView> {
    /**
     * The array order must match the indexes in the class comment; reordering it changes what
     * every index returns.
     */
    private static final int[] IDS = {
            R.id.alert_content_icon, R.id.alert_content_image, R.id.alert_message_icon,
            R.id.alert_user_avatar, R.id.alert_user_badge
    };

    public final int index;
    public final AlertItemView view;

    public ImageViewProvider(int index, AlertItemView view) {
        super(0);
        this.index = index;
        this.view = view;
    }

    @Override
    public ImageView invoke() {
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return (ImageView) view.findViewById(IDS[index]);
    }
}
