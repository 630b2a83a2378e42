/*
 * Opens the web pages that take a RouteRequest from RouterHolder; a @Before installs a fresh
 * holder with one request before each test. The tests check that the web fragment's url comes from
 * the request's path even though setup throws HandlerException. They also check that
 * WebPageActivity finishes at once with an empty holder, and that the toolbar route titles its
 * Toolbar with the request's group.
 */
package com.tz.gg.pipe.web

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.router.core.base.common.holder.RouterHolder
import app.web.client.RouteNavigator.RouteRequest
import app.web.page.WebPageActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.android.dctsrjo.zuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.container.page.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    /**
     * path and group are compared later against the page's url and the toolbar title.
     */
    private val request = RouteRequest(path = "about:blank#news", group = "Hot news")

    @Before
    fun handOverTheRequest() {
        // the caller hands the page its request under a key that is a hidden string
        RouterHolder.instance = RouterHolder().apply { put("", request) }
    }

    /**
     * Idling after setup runs work the page posted while starting.
     */
    private fun open(path: String) =
        Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra("", path)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theWebPageTakesTheRequestThenStopsAtTheHiddenRouteOfItsInterrupter() {
        // The controller is kept so the created fragment can still be read after setup throws.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra("", "/pipe/sense/web"))
        assertThrows(HandlerException::class.java) { controller.setup() }
        val page = controller.get().supportFragmentManager.fragments.single() as WebFragment
        // The fragment has already taken the request's path before setup fails.
        assertEquals(request.path, page.url)
    }

    @Test
    fun theWebPageActivityEndsWithoutARequestAndStopsAtTheHiddenRoutesOfItsPagesWithOne() {
        // An empty holder gives the activity no request, so it finishes during setup.
        RouterHolder.instance = RouterHolder()
        assertTrue(Robolectric.buildActivity(WebPageActivity::class.java).setup().get().isFinishing)

        RouterHolder.instance!!.put("", request)
        // With a request present, the activity goes on to route to its pages, and setup throws
        // HandlerException.
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(WebPageActivity::class.java).setup() }
    }

    @Test
    fun theToolbarShowsTheRequestsGroup() {
        val activity = open("/pipe/sense/webToolbar")
        // The Toolbar is expected as the first child of the content view.
        val toolbar = activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as Toolbar }
        assertEquals("Hot news", toolbar.title)
    }
}
