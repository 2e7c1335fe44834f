package asset.support;

import android.util.Log;

/** Settings of the pack steps: the priority at which their progress is logged. */
public final class SupportConfig {

    /**
     * An android.util.Log priority. SyncStep logs each installed version at this priority.
     */
    public final int logPriority;

    public SupportConfig(int logPriority) {
        this.logPriority = logPriority;
    }

    public static SupportConfig defaults() {
        return new SupportConfig(Log.INFO);
    }
}
