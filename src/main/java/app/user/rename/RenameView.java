/*
 * Contract for a rename edit with start and stop, text input, an UpdateBioState observer, and a
 * dirty flag that can be cleared.
 */
package app.user.rename;

import app.feed.state.UpdateBioState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RenameView {
  void clearDirty();

  void observeLabels(Function1<? super UpdateBioState, Unit> callback);

  boolean isDirty();

  void rename(String text);

  void start();

  void stop();
}
