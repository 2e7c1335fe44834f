package e.a.a.b.constants;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Constants {
    /**
     * Dispatcher obtained from Dispatchers and shared as the main dispatcher.
     */
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    public static final CoroutineDispatcher dispatcher;

    static {
        dispatcher = Dispatchers.getDefault();
    }
}
