package app.feed.collector;

import w.s;
import w.z.b.l;

/**
 * Delivers an integer count to the callback until stop.
 */
public interface Collector {

  void collect(l<? super Integer, s> callback);

  void stop();
}
