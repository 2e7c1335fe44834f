package e.a.a.b.constants;

import h1.a.d0;
import h1.a.q0;

public final class Constants {
    /**
     * Dispatcher obtained from q0 and shared as the main dispatcher.
     */
    public static final d0 main = q0.a();

    static {
        d0 dispatcher = q0.a;
    }
}
