/*
 * Contract for a counter whose one operation increments it.
 */
package app.android.client.core.data.repository.counter;

public interface SquadCounter {
    void increment();
}
