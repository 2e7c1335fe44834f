/*
 * Startable, stoppable flow whose outcome is reported through a success callback or a Throwable
 * error callback.
 */
package app.feature.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FlowController {
  void setOnSuccess(Function0<Unit> onSuccess);

  void setOnError(Function1<? super Throwable, Unit> onError);

  void start();

  void stop();
}
