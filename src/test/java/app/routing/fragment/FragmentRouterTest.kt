/*
 * Checks that FragmentRouter.instance forwards page creation and readiness to the contract held in
 * its value. With no contract it answers null and false.
 */
package app.routing.fragment

import androidx.fragment.app.Fragment
import app.binding.media.ResultCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentRouterTest {

    @After
    fun forgetTheRouter() {
        // The instance is shared by all tests, so clearing it here keeps a fake router from
        // carrying over into the next test.
        FragmentRouter.instance.value = null
    }

    @Test
    fun withoutARouterNoPageIsMadeAndItIsNotReady() {
        FragmentRouter.instance.value = null // the one that the app's start installs
        val answers = mutableListOf<Boolean>()
        assertNull(FragmentRouter.instance.createFragment(0, "tab"))
        FragmentRouter.instance.checkReady(ResultCallback { answers += it })
        // Exactly one answer, false, comes back when no router is installed.
        assertEquals(listOf(false), answers)
    }

    @Test
    fun theInstalledRouterMakesThePagesAndAnswersReadiness() {
        val page = Fragment()
        val asked = mutableListOf<Pair<Int, String>>()
        // The fake hands back the same page for every request and records each index and tag it
        // was asked for.
        FragmentRouter.instance.value = object : FragmentRouterContract {
            override fun createFragment(index: Int, tag: String): Fragment? = page.also { asked += index to tag }
            override fun checkReady(callback: ResultCallback<Boolean>) = callback.accept(true)
        }
        val answers = mutableListOf<Boolean>()

        assertSame(page, FragmentRouter.instance.createFragment(2, "news"))
        FragmentRouter.instance.checkReady(ResultCallback { answers += it })

        // The index and tag reach the installed router unchanged.
        assertEquals(listOf(2 to "news"), asked)
        assertEquals(listOf(true), answers)
    }
}
