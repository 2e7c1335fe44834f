/*
 * Plays a named sound, and callers pass only the resource name.
 */
package app.device.util;

public interface SoundPlayer {
  void play(String name);
}
