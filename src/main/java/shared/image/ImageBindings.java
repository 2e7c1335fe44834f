package shared.image;

import android.net.Uri;
import android.widget.ImageView;

import w1.u.t;

/**
 * The image loading helpers under the names the profile views call; the work is done by the
 * shared ImageView extensions in w1.u.t.
 */
public final class ImageBindings {
    private ImageBindings() {
    }

    /** Loads a Uri, a resource id or an image request into the view. */
    public static void loadImage(ImageView view, Object source) {
        t.c1(view, source);
    }

    /** An image request for the uri that shows the placeholder until (or instead of) it loads. */
    public static Object imageRequest(Uri uri, Integer placeholderResId) {
        return t.i1(uri, placeholderResId);
    }
}
