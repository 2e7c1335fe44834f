/*
 * Keeps an ordered set of subscribers and hands each published delta list to all of them in
 * subscription order.
 */
package subscription;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import e.a.a.b.e.store.State;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages [Subscriber]s.
 */
public final class SubscriberList implements DeltaPublisher
{
    /**
     * Insertion order sets the call order of publish; subscribing the same subscriber twice
     * returns false and it is still called once per publish.
     */
    public final Set<Subscriber> subscribers = new LinkedHashSet<>();

    public SubscriberList()
    {
    }

    @Override public boolean unsubscribe(Subscriber subscriber)
    {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        return subscribers.remove(subscriber);
    }

    @Override public boolean subscribe(Subscriber subscriber)
    {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        return subscribers.add(subscriber);
    }

    @Override
    public void publish(List<? extends State> delta)
    {
        Intrinsics.checkNotNullParameter(delta, "delta");

        // Every subscriber gets the same list instance, and an exception thrown by one stops
        // delivery to the rest.
        for (Subscriber subscriber : subscribers)
        {
            subscriber.onDelta(delta);
        }
    }
}
