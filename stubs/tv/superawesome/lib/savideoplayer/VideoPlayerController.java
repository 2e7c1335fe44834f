package tv.superawesome.lib.savideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the SuperAwesome SDK's VideoPlayerController (the SDK is not served here): plays
 * media through android.media.MediaPlayer and reports the playback time every half second while
 * its timer runs.
 */
public class VideoPlayerController extends MediaPlayer implements IVideoPlayerController,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final long TIMER_PERIOD_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTimeUpdated(VideoPlayerController.this, getCurrentPosition(), getDuration());
            }
            handler.postDelayed(this, TIMER_PERIOD_MS);
        }
    };
    private Listener listener;
    private boolean startWhenPrepared;
    /** Whether media is prepared: before that a device's player answers a time of 0. */
    private boolean prepared;

    public VideoPlayerController() {
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

    @Override
    public void play(Context context, Uri uri) {
        load(context, uri, true);
    }

    @Override
    public void playAsync(Context context, Uri uri) {
        load(context, uri, false);
    }

    private void load(Context context, Uri uri, boolean start) {
        try {
            super.reset();
            prepared = false;
            startWhenPrepared = start;
            setDataSource(context, uri);
            prepareAsync();
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void destroy() {
        prepared = false;
        destroyTimer();
        listener = null;
        release();
    }

    @Override
    public void reset() {
        prepared = false;
        destroyTimer();
        super.reset();
    }

    @Override
    public void createTimer() {
        handler.removeCallbacks(timerTick);
        handler.post(timerTick);
    }

    @Override
    public void destroyTimer() {
        handler.removeCallbacks(timerTick);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        if (startWhenPrepared) {
            start();
            createTimer();
        }
        if (listener != null) {
            listener.onPrepared(this);
        }
    }

    @Override
    public int getDuration() {
        return prepared ? super.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return prepared ? super.getCurrentPosition() : 0;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        destroyTimer();
        if (listener != null) {
            listener.onMediaComplete(this, getCurrentPosition(), getDuration());
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        onError(new Exception("MediaPlayer error " + what + "/" + extra));
        return true;
    }

    private void onError(Throwable error) {
        destroyTimer();
        if (listener != null) {
            listener.onError(this, error, 0, 0);
        }
    }
}
