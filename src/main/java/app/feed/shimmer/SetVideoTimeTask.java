package app.feed.shimmer;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that seeks the player to a saved position once the overlay is no longer buffering
 * and the player is playing.
 */
@DebugMetadata(c = "com.mivolor.audacity.screens.play.VideoPlayerFragment$setVideoTimeForOrientationChange$1$1", f = "VideoPlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class SetVideoTimeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int time;
    public final VideoPlayerFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result before doing any work.
        h.a.a.p.c.L3(result);
        // Polls until the player is ready, then seeks to the saved position; the player of a fragment
        // no longer added (its screen closed) never plays again, so its timer stops. Each check runs
        // on the main thread, which owns the overlay, the player and the fragment's fields.
        Handler mainThread = new Handler(Looper.getMainLooper());
        Timer timer = new Timer("default", false);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                mainThread.post(() -> {
                    if (!fragment.isAdded()) {
                        timer.cancel();
                    } else if (VideoPlayerFragment.chromeOf(fragment).getState().status != app.ui.state.SocialChromeState.Status.BUFFERING && fragment.getVideoViewInteractor().isPlaying()) {
                        timer.cancel();
                        fragment.getVideoViewInteractor().seekTo(time);
                        // Clearing the saved time stops a later render from scheduling another seek.
                        fragment.videoCurrentTime = null;
                    }
                });
            }
        }, 0L, 100L);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Continuation completion = (Continuation) o1;
        w.z.c.k.e(completion, "completion");
        return new SetVideoTimeTask(time, completion, fragment).invokeSuspend(Unit.INSTANCE);
    }

    public SetVideoTimeTask(int time, Continuation completion, VideoPlayerFragment fragment) {
        super(2, completion);
        this.time = time;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        w.z.c.k.e(completion, "completion");
        return (Continuation<Unit>) (Continuation) new SetVideoTimeTask(time, completion, fragment);
    }
}
