/*
 * Hosts a ModelShowFragment in ContainerActivity, passing one FaceInfo and one AdItem as
 * arguments. It checks that the pager holds both entries and that the title shows the template's
 * "sea". It also checks that the action button hides on the ad page and returns on the template.
 * Finally, clicking the button must deliver an ARouter HandlerException to RxJava's global error
 * handler.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.face.model.FaceInfo
import com.alibaba.android.arouter.exception.HandlerException
import com.mc.cpyr.changebackground.databinding.FragmentModelShowBinding
import com.mc.cpyr.common.binder.AdItem
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.container.page.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class ModelShowFragmentTest {

    /**
     * The test swaps RxJava's global error handler, and reset puts the default back for later
     * tests.
     */
    @After
    fun resetErrorHandler() = RxJavaPlugins.reset()

    @Test
    fun thePagerShowsTheTemplatesAndTheAdPageAndTheChosenTemplateStopsAtTheHiddenEditorRoute() {
        // The route only gets a ContainerActivity running; the fragment under test replaces its
        // content below.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra("", "/lib_camera/about"))
            .setup().get()
        val fragment = ModelShowFragment().apply {
            arguments = Bundle().apply {
                // The two entries give the pager two pages: index 0 is the FaceInfo and index 1
                // the AdItem.
                putParcelableArrayList("", arrayListOf(FaceInfo("1", "1", "u", "sea", "3", "4", 10, 10), AdItem()))
            }
        }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.binding as FragmentModelShowBinding
        assertEquals("sea", binding.titleView.text.toString())
        assertEquals(2, binding.viewPager.adapter!!.itemCount)

        binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // On the ad page the button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, binding.actionButton.visibility)
        binding.viewPager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.actionButton.visibility)

        val errors = mutableListOf<Throwable>()
        // The click's failure arrives through RxJava rather than as a thrown exception, so it is
        // collected here.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Searches each collected error and its whole cause chain, because the HandlerException
        // may be wrapped.
        assertTrue(errors.flatMap { generateSequence(it) { e -> e.cause }.toList() }.any { it is HandlerException })
    }
}
