/*
 * Exercises WallpaperDetailFragment and WallpaperDetailViewModel2 under Robolectric. Each test
 * hands the picked wallpaper over through RouterHolder and may seed PageCache with pages of a tag.
 * It then opens the fragment in a bare FragmentActivity and waits for loads run off the main
 * thread to reach the pager. The tests cover paging, the live-wallpaper download button, the
 * permission flow into WallpaperDialogFragment and a failed picture fetch. forgetThePick runs
 * after each test and clears the shared pick, the paid flag and the local server.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.api.model.MediaItem
import app.cache.page.PageCache
import app.idleUntil
import app.router.core.base.common.holder.RouterHolder
import app.state2.WallpaperDetailViewModel2
import app.utils.BillingManager
import app.wallpaper.detail.WallpaperDetailCallback
import app.wallpaper.dialog.WallpaperDialogFragment
import app.wallpaper.startServer
import com.mc.cpyr.lib_core.dialog.ResultDialog
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {
    /**
     * Every item gets tag "7", the tag whose pages the first test seeds; other tests override
     * tagId.
     */
    private fun wallpaper(name: String) = MediaItem().apply { tagId = "7"; title = name }

    /**
     * commitNow attaches the fragment synchronously, so its view and binding exist once this
     * returns.
     */
    private fun open(): WallpaperDetailFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallpaperDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Lets the view model's loads (on the I/O threads) reach the pager. */
    private fun WallpaperDetailFragment.settle(count: Int) = idleUntil { settings.itemCount == count }

    private var server: HttpServer? = null

    /** The address of a picture that a local server hands out. */
    private fun servedPicture(): String {
        // Encodes a 1x1 ARGB bitmap as PNG bytes, so the served body decodes as an image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Passes 200 and the PNG bytes to startServer and keeps the returned server so @After can
        // stop it. The URL uses whatever port the server bound.
        val server = startServer(200, png).also { this.server = it }
        return "http://localhost:${server.address.port}/picked.png"
    }

    @After
    fun forgetThePick() {
        // RouterHolder.instance and BillingManager.vip are static and outlive a test. Clearing
        // them keeps one test's pick or paid flag from reaching the next, and stop(0) closes the
        // server without a grace period.
        RouterHolder.instance = null
        BillingManager.vip = false
        server?.stop(0)
    }

    @Test
    fun theCategoryOfThePickedWallpaperPagesOnAtItsEnd() {
        // the picked wallpaper is handed on under a hidden key, so empty
        RouterHolder.getInstance().put("", wallpaper("picked"))
        // Two pages of tag "7" with page size 10: page 1 holds a and b, and page 2 holds c.
        PageCache.putPages("7", 1, 10, listOf(wallpaper("a"), wallpaper("b")), null)
        PageCache.putPages("7", 2, 10, listOf(wallpaper("c")), null)
        PageCache.putPageIndex("7", 3, null) // the tag's total, as the grid's load keeps it

        val fragment = open()
        // Before any scroll, only page 1's two items reach the pager.
        fragment.settle(2)
        assertEquals(listOf("a", "b"), fragment.settings.data.map { it.title })
        // Moving to index 1, the last of the two loaded items, is what starts the next page, so
        // the list then grows to a, b, c.
        fragment.binding.pager.currentItem = 1
        fragment.settle(3)
        assertEquals(listOf("a", "b", "c"), fragment.settings.data.map { it.title })
        // The end flag may be set after the list update, so it is awaited on its own.
        idleUntil { fragment.viewModel.isEndReached }
        assertTrue(fragment.viewModel.isEndReached) // all 3 of the tag's wallpapers are in
    }

    @Test
    fun aPreviousAndANextPageThatLoadTogetherBothCountInTheList() {
        RouterHolder.getInstance().put("", wallpaper("picked"))
        // Only pages 2 and 4 of tag "71" are cached. With pageNumbers at 3, the expected b then d
        // shows that the refresh read page 2 and the follow-up load read page 4.
        PageCache.putPages("71", 2, 10, listOf(wallpaper("b")), null)
        PageCache.putPages("71", 4, 10, listOf(wallpaper("d")), null)
        val model = WallpaperDetailViewModel2().apply { pageNumbers = arrayListOf(3, 3) }
        model.fetchWallpapers("71", isRefresh = true, pageSize = 10)
        model.fetchWallpapers("71", isRefresh = false, pageSize = 10)
        // both loads run on the I/O threads before the main thread takes either
        val end = System.currentTimeMillis() + 1000
        // Polls for up to one second until no child job of the viewModelScope is active. Only then
        // does idling the main looper deliver both results, so the check sees the two loads
        // combined.
        while (model.viewModelScope.coroutineContext.job.children.any { it.isActive } && System.currentTimeMillis() < end) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b", "d"), model.WallpaperLists.value?.map { it.title })
    }

    @Test
    fun theDownloadButtonOfALiveWallpaperShowsOnceItsPictureIsFetchedUnlessTheUserHasPaid() {
        RouterHolder.getInstance().put("", wallpaper("picked").apply { tagId = "8"; videoUrl = "live.mp4" })
        val fragment = open()
        val picture = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // The fragment observes wallpaperBitmap as a fetched picture, and idling the main looper
        // runs that observer.
        fragment.viewModel.wallpaperBitmap.value = picture
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.binding.download.visibility)

        // The button is hidden by hand, so the second check passes only if the observer leaves it
        // hidden once vip is true.
        fragment.binding.download.visibility = View.GONE
        BillingManager.vip = true
        fragment.viewModel.wallpaperBitmap.value = picture
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, fragment.binding.download.visibility)
    }

    /**
     * True if any child fragment is of the given class; dialogs the fragment shows are looked up
     * in its child fragment manager.
     */
    private fun WallpaperDetailFragment.shows(type: Class<*>) = childFragmentManager.fragments.any { type.isInstance(it) }

    @Test
    fun theSetButtonOpensTheSetDialogOnceTheWallpaperPermissionIsGranted() {
        RouterHolder.getInstance().put("", wallpaper("picked").apply { tagId = "9"; imgUrl = servedPicture() })
        val fragment = open()
        // Granting SET_WALLPAPER beforehand lets the click go straight on to the set dialog.
        shadowOf(fragment.requireActivity().application).grantPermissions(Manifest.permission.SET_WALLPAPER)
        fragment.binding.progressButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.shows(WallpaperDialogFragment::class.java))
    }

    @Test
    fun aRefusedPermissionShowsAPromptWhoseOkAsksAgain() {
        RouterHolder.getInstance().put("", wallpaper("picked").apply { tagId = "9"; imgUrl = servedPicture() })
        val fragment = open()
        // Invoking the callback with false acts as a denied permission result, after which a
        // single ResultDialog is expected among the child fragments.
        WallpaperDetailCallback(fragment)(false)
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = fragment.childFragmentManager.fragments.filterIsInstance<ResultDialog>().single()

        // The permission is granted only after the prompt is up, so the positive button must ask
        // again and then find it granted.
        shadowOf(fragment.requireActivity().application).grantPermissions(Manifest.permission.SET_WALLPAPER)
        (prompt.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.shows(WallpaperDialogFragment::class.java))
    }

    @Test
    fun aPictureThatFailsToLoadClosesTheSetDialogAndEndsTheFetch() {
        RouterHolder.getInstance().put("", wallpaper("picked").apply { tagId = "9" }) // no picture address
        val fragment = open()
        // true acts as a granted result: it opens the set dialog and starts fetching a picture
        // that has no address.
        WallpaperDetailCallback(fragment)(true)
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to about one second (40 x 25 ms) for the failed fetch to close the dialog. The
        // main looper is idled between checks so the dismissal can run.
        repeat(40) { if (fragment.shows(WallpaperDialogFragment::class.java)) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        assertFalse(fragment.shows(WallpaperDialogFragment::class.java))
        // The loading flag must be cleared once the fetch fails.
        assertFalse(fragment.isLoading)
    }
}
