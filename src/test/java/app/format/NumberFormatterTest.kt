/*
 * Checks that 999,999 formats as 999.9k, truncated rather than rounded up to 1000.0k, and that
 * 1,000,000 formats as 1m.
 */
package app.format

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatterTest {
    @Test fun aMillionReadsInMillions() {
        assertEquals(listOf("999.9k", "1m"), listOf(999_999, 1_000_000).map { NumberFormatter().formatCount(it) })
    }
}
