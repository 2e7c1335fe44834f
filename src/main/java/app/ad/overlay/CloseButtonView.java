/*
 * Provides a close-button overlay for the SuperAwesome ad player by adding an image button to the
 * controller view, sized in density-independent units and pinned to the top end corner.
 */
package app.ad.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.evnofen.video.app.R;

import tv.superawesome.sdk.publisher.video.AdVideoPlayerControllerView;

/**
 * Close button overlay. The play state is only a flag that setPlaying() sets and setPaused()
 * clears; nothing else reads or changes it here.
 */
public final class CloseButtonView extends AdVideoPlayerControllerView {

    public boolean playing;

    public CloseButtonView(Context context) {
        super(context);
        ImageButton button = new ImageButton(getContext());
        button.setId(R.id.ico_close_ad);
        button.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ico_dismiss));
        button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        Resources resources = getResources();
        float density = resources.getDisplayMetrics().density;
        // Sizes are scaled by display density and then truncated: at density 2.0 the button is 32
        // px square with 4 px margins; at 1.5 it is 24 px with 3 px margins.
        int size = (int) (16 * density);
        int margin = (int) (density * 2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.setMarginEnd(margin);
        params.topMargin = margin;
        // ALIGN_PARENT_END together with setMarginEnd keeps the button at the trailing corner in
        // both left-to-right and right-to-left layouts.
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        addView(button, params);
        // Elevation 10 lifts the button above sibling views so it draws on top; the lookup finds
        // the same button through the id set above.
        ViewCompat.setElevation(findViewById(R.id.ico_close_ad), 10.0F);
    }

    @Override
    public void setPlaying() {
        playing = true;
    }

    @Override
    public void setPaused() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }
}
