/*
 * Each get creates a new single-thread executor. Its tasks run one at a time in the order they
 * were submitted. Callers that need that order must share one returned executor.
 */
package asset.packs;

import asset.common.InstanceSource;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Supplies the background thread of the pack work. */
public final class PrimaryExecutorFactory implements InstanceSource<Executor> {

    public static final PrimaryExecutorFactory INSTANCE = new PrimaryExecutorFactory();

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
