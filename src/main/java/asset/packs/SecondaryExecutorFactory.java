/*
 * Provides an Executor that posts each runnable to a Handler on the main looper.
 */
package asset.packs;

import android.os.Handler;
import android.os.Looper;

import asset.common.InstanceSource;

import java.util.concurrent.Executor;

/** Supplies the main thread, where pack states are dispatched. */
public final class SecondaryExecutorFactory implements InstanceSource<Executor> {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final SecondaryExecutorFactory INSTANCE = new SecondaryExecutorFactory();

    @Override
    public Executor get() {
        // Runnables run later on the main thread, in post order. post's boolean result is
        // discarded.
        return new Handler(Looper.getMainLooper())::post;
    }
}
