/*
 * Checks that sessions written by one SessionStoreImpl read back through another, and what happens
 * when stats are saved over a session.
 */
package app.storage.impl

import app.state.Pagination
import app.state.Version
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStoreImplTest {

    @Test
    fun aSavedSessionIsReadBackByAnotherStore() {
        // A new store reads what another one wrote, so the data lives outside the instance.
        SessionStoreImpl().saveSession(Version(2, 5, 1000L))
        assertEquals(Version(2, 5, 1000L), SessionStoreImpl().loadSession())
    }

    @Test
    fun statsUnderTheSameHiddenKeyLeaveNoReadableSessionOrStats() {
        // every key is a hidden string, so empty: the stats and their count overwrite the session
        val store = SessionStoreImpl()
        store.saveSession(Version(2, 5, 1000L))
        store.saveStats(Pagination(timestamp = 1000L, offset = 10))
        // After saveStats the session reads back with major 0, and the stats with offset 0.
        assertEquals(0, store.loadSession().major)
        assertEquals(0, store.loadStats().offset)
    }
}
