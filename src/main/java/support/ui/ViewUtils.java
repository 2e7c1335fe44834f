package support.ui;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import errors.handling.ErrorUtils;

/**
 * View helpers the screens share.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Inflates the layout into the given parent (attached) and returns the parent. */
    public static <T extends ViewGroup> T inflateInto(T parent, int layoutRes) {
        // With attachToRoot true the inflated views are added to parent, and parent itself is what
        // gets returned.
        LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, true);
        return parent;
    }

    public static <T extends ViewGroup> T inflate(T parent, int layoutRes) {
        return inflateInto(parent, layoutRes);
    }

    public static boolean isNoConnectionError(Throwable error) {
        return ErrorUtils.isNetworkError(error);
    }

    public static int dpToPx(View view, float dp) {
        // Rounds to the nearest pixel. Example: 10 dp at density 2.625 is 26.25, returned as 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics()));
    }

    /** Shows the drawable resource, or hides the view when there is none. */
    public static void setImage(ImageView view, Integer drawableRes) {
        // Null uses GONE rather than INVISIBLE, so the view also takes no layout space.
        if (drawableRes == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(drawableRes);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static <T> T checkNotNull(T instance, String message) {
        if (instance == null) {
            throw new NullPointerException(message);
        }
        return instance;
    }
}
