/*
 * Checks that AtomicLazy runs its initializer once and then returns the stored result.
 */
package app.lazy

import org.junit.Assert.assertEquals
import org.junit.Test

class AtomicLazyTest {
    @Test
    fun theValueIsMadeOnceOnFirstUse() {
        var made = 0
        val lazy = AtomicLazy { ++made }

        assertEquals(1, lazy.value)
        assertEquals(1, lazy.value)
    }
}
