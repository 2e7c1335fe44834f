package subscription;

import java.util.List;

import e.a.a.b.e.store.State;

/**
 * Notifies [Subscriber]s of state changes.
 */
public interface DeltaPublisher extends SubscriberRegistry
{
    /**
     * Publishes [delta], calling [Subscriber.onDelta] on all [Subscriber]s.
     */
    void publish(List<? extends State> delta);
}
