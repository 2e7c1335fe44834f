package tv.superawesome.lib.savideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the SuperAwesome SDK's VideoPlayer view (the SDK is not served here). It shows the
 * controller's video on a SurfaceView, lays the controller view (the chrome) over it, and passes
 * the controller's playback events to the chrome and to its listener. It listens to the chrome's
 * taps (play/pause and seeking) and drives the controller with them.
 */
public class VideoPlayer extends FrameLayout implements IVideoPlayer, IVideoPlayerController.Listener,
        IVideoPlayerControllerView.Listener, SurfaceHolder.Callback {
    private final SurfaceView surface;
    private IVideoPlayerController controller;
    private IVideoPlayerControllerView controllerView;
    private Listener listener;
    /**
     * Only stored: the SDK's player uses these for its fullscreen view, but nothing here reads
     * them.
     */
    private FullscreenMode fullscreenMode = FullscreenMode.ANY;
    private boolean canDismissOnRotateToPortrait;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setController(IVideoPlayerController controller) {
        this.controller = controller;
        controller.setListener(this);
        if (surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid()) {
            controller.setDisplay(surface.getHolder());
        }
    }

    @Override
    public void setControllerView(IVideoPlayerControllerView controllerView) {
        if (this.controllerView instanceof View) {
            removeView((View) this.controllerView);
        }
        this.controllerView = controllerView;
        if (controllerView != null) {
            controllerView.setListener(this);
        }
        if (controllerView instanceof View && ((View) controllerView).getParent() == null) {
            addView((View) controllerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setFullscreenMode(FullscreenMode mode) {
        fullscreenMode = mode;
    }

    @Override
    public void setCanDismissOnRotateToPortrait(boolean canDismiss) {
        canDismissOnRotateToPortrait = canDismiss;
    }

    @Override
    public void destroy() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        listener = null;
    }

    @Override
    public void onPrepared(IVideoPlayerController controller) {
        if (controllerView != null) {
            if (controller.isPlaying()) {
                controllerView.setPlaying();
            } else {
                controllerView.setPaused();
            }
        }
        if (listener != null) {
            listener.onPrepared(this, controller.getCurrentPosition(), controller.getDuration());
        }
    }

    @Override
    public void onTimeUpdated(IVideoPlayerController controller, int time, int duration) {
        if (controllerView != null) {
            controllerView.setTime(time, duration);
        }
        if (listener != null) {
            listener.onTimeUpdated(this, time, duration);
        }
    }

    @Override
    public void onMediaComplete(IVideoPlayerController controller, int time, int duration) {
        if (controllerView != null) {
            controllerView.setCompleted();
        }
        if (listener != null) {
            listener.onComplete(this, time, duration);
        }
    }

    @Override
    public void onError(IVideoPlayerController controller, Throwable error, int time, int duration) {
        if (controllerView != null) {
            controllerView.setError(error);
        }
        if (listener != null) {
            listener.onError(this, error, time, duration);
        }
    }

    @Override
    public void onPlayPauseButtonPressed() {
        if (controller == null) {
            return;
        }
        if (controller.isPlaying()) {
            controller.pause();
            controller.destroyTimer();
            if (controllerView != null) {
                controllerView.setPaused();
            }
        } else {
            controller.start();
            controller.createTimer();
            if (controllerView != null) {
                controllerView.setPlaying();
            }
        }
    }

    @Override
    public void onStartProgressBarSeeking() {
        if (controller != null) {
            controller.destroyTimer();
        }
    }

    @Override
    public void onEndProgressBarSeeking(int position) {
        if (controller != null) {
            controller.seekTo(position);
            controller.createTimer();
        }
    }

    /** The stand-in has no fullscreen player, so maximise and minimise leave the playback as it is. */
    @Override
    public void onMaximiseButtonPressed() {
    }

    @Override
    public void onMinimiseButtonPressed() {
    }

    @Override
    public void onCloseButtonPressed() {
    }

    @Override
    public void onClickOnPadlock() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (controller != null) {
            controller.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (controller != null) {
            controller.setDisplay(null);
        }
    }
}
