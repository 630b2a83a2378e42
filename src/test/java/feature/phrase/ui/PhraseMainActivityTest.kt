/*
 * Checks two things. The phrase route resolves to PhraseMainActivity, yet starting that activity
 * fails with an ARouter HandlerException in its cause chain. Reading PhraseDatabase.instance
 * throws IllegalArgumentException.
 */
package feature.phrase.ui

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseMainActivityTest {

    @Test
    fun theGameOpensByItsRouteAndStopsAtTheHiddenPathOfItsPage() {
        val route = ARouter.getInstance().build("/phrase/main").also { LogisticsCenter.completion(it) }
        assertEquals(PhraseMainActivity::class.java, route.destination)
        val stop = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(PhraseMainActivity::class.java).setup()
        }
        var cause: Throwable = stop
        // Walks down the cause chain and stops at the first HandlerException or at the root; if
        // none is found, the root's class fails the assertion below.
        while (cause.cause != null && cause !is HandlerException) cause = cause.cause!!
        assertEquals(HandlerException::class.java, cause.javaClass)
    }

    @Test
    fun thePhraseStoreStopsAtItsHiddenDatabaseName() {
        assertThrows(IllegalArgumentException::class.java) { PhraseDatabase.instance }
    }
}
