/*
 * Contract for pushing integer counts to a callback from collect until stop.
 */
package app.feed.collector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Collector {

  void collect(Function1<? super Integer, Unit> callback);

  void stop();
}
