package e.a.a.b.e.network

/**
 * Something that fetches data.
 * @param <Input> Input
 * @param <Model> data we want to fetch
 */
interface Fetcher<Input, Model> {
    /**
     * Suspending call: from Java the result is delivered through a last Continuation parameter,
     * so the return value is an Object.
     */
    suspend fun fetch(input: Input): Model

    /** Callers may also call a fetcher like a function. */
    suspend operator fun invoke(input: Input): Model = fetch(input)
}
