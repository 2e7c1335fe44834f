/*
 * A timed session that is started, then stopped to report it.
 */
package timer;

public interface ElapsedTimer {

    public void stop();

    public void start();

}
