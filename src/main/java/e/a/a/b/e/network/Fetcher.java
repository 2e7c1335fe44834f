package e.a.a.b.e.network;

import w.x.Continuation;

/**
 * Something that fetches data.
 * @param <Input> Input
 * @param <Model> data we want to fetch
 */
public interface Fetcher<Input, Model> {
    /**
     * Suspending-style call: the result is delivered through the continuation, so the return value
     * is an Object.
     */
    Object fetch(Input input, Continuation<? super Model> continuation);
}
