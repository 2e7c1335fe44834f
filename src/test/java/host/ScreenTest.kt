package host

import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Base of the screen tests: run under Robolectric, with the backend stand-in started before the app reads its address. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.backend }
    }
}
