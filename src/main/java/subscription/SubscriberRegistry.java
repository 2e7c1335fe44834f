package subscription;

/**
 * Manages [Subscriber]s.
 */
public interface SubscriberRegistry
{
    /**
     * Unregisters [subscriber].
     */
    boolean unsubscribe(Subscriber subscriber);

    /**
     * Registers [subscriber] to receive updates.
     *
     * @param subscriber the [Subscriber]
     */
    boolean subscribe(Subscriber subscriber);
}
