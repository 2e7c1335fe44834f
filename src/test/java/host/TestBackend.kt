package host

import backend.Backend

/** Test support: the backend stand-in on a loopback port, with the app's settings pointed at it (once per class loader). */
object TestBackend {
    val backend: Backend by lazy {
        Backend.start(0).also {
            System.setProperty("app.api.url", it.apiBaseUrl())
            System.setProperty("app.events.url", it.eventsBaseUrl())
        }
    }
}
