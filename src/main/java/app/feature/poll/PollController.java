/*
 * Contract for a stoppable poll fed by updateName, reporting SessionError results, Throwable
 * errors and completion through separately set callbacks.
 */
package app.feature.poll;

import app.model.SessionError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PollController {
  void setOnResult(Function1<? super SessionError, Unit> onResult);

  void updateName(String name, String type2Or3);

  void setOnError(Function1<? super Throwable, Unit> onError);

  void stop();

  void setOnComplete(Function0<Unit> onComplete);
}
