package tv.superawesome.sdk.publisher.video;

import android.content.Context;
import android.widget.RelativeLayout;

import tv.superawesome.lib.savideoplayer.IVideoPlayerControllerView;

/**
 * Stand-in for the SuperAwesome SDK's ad chrome base view (the SDK is not served here): an empty
 * RelativeLayout over the ad video; subclasses add their own buttons.
 */
public abstract class AdVideoPlayerControllerView extends RelativeLayout implements IVideoPlayerControllerView {
    public AdVideoPlayerControllerView(Context context) {
        super(context);
    }

    public boolean isPlaying() {
        return false;
    }
}
