package asset.common;

import asset.tasks.ResultSource;

/**
 * One call to the store's pack service, run once the service is bound. An exception thrown by
 * {@link #execute()} fails the task's result.
 */
public abstract class RemoteTask implements Runnable {

    private final ResultSource<?> result;

    protected RemoteTask(ResultSource<?> result) {
        this.result = result;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // A task without a result drops the failure silently.
            if (result != null) {
                result.setException(e);
            }
        }
    }

    /**
     * Fails the result the same way as an exception thrown by execute, for failures found outside
     * it.
     */
    public final void fail(Exception e) {
        if (result != null) {
            result.setException(e);
        }
    }
}
