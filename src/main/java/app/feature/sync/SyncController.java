/*
 * Contract for a loadable, stoppable sync that reports SessionError results, Throwable errors,
 * cancellation and completion through separately set callbacks.
 */
package app.feature.sync;

import app.model.SessionError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SyncController {
  void setOnResult(Function1<? super SessionError, Unit> onResult);

  void load();

  void setOnError(Function1<? super Throwable, Unit> onError);

  void setOnCancel(Function0<Unit> onCancel);

  void stop();

  void setOnComplete(Function0<Unit> onComplete);
}
