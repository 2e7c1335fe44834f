package tv.superawesome.lib.savideoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

/**
 * Stand-in for the SuperAwesome SDK's media controller interface (the SDK is not served here).
 * VideoPlayerController implements it on android.media.MediaPlayer.
 */
public interface IVideoPlayerController {
    /** Loads the media and starts it once it is prepared. */
    void play(Context context, Uri uri);

    /** Loads the media without starting it. */
    void playAsync(Context context, Uri uri);

    void start();

    void pause();

    void seekTo(int position);

    void reset();

    void destroy();

    boolean isPlaying();

    int getCurrentPosition();

    int getDuration();

    void setDisplay(SurfaceHolder holder);

    /** Starts the timer that reports the playback time to the listener. */
    void createTimer();

    /** Stops the playback time reports. */
    void destroyTimer();

    void setListener(Listener listener);

    interface Listener {
        void onPrepared(IVideoPlayerController controller);

        void onTimeUpdated(IVideoPlayerController controller, int time, int duration);

        void onMediaComplete(IVideoPlayerController controller, int time, int duration);

        void onError(IVideoPlayerController controller, Throwable error, int time, int duration);
    }
}
