/*
 * Shared singleton Throwable; as it is not an Exception, catch (Exception) blocks miss it.
 */
package app.profile;

public final class CancelledException extends Throwable {
  public static final CancelledException INSTANCE = new CancelledException();
}
