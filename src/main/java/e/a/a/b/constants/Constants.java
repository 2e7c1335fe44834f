package e.a.a.b.constants;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Constants {
    /**
     * Dispatcher obtained from Dispatchers and shared as the main dispatcher.
     */
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    /** The view models' context (AppModule.scope): their store updates reach the views, so on the main thread. */
    public static final CoroutineDispatcher dispatcher;

    static {
        dispatcher = main;
    }
}
