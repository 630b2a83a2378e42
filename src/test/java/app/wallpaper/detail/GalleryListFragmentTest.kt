/*
 * Tests GalleryListFragment, the picture grid for one tag. The fragment is attached to a
 * Robolectric activity, and Resource values are posted into its state view model's results
 * LiveData. The show helper waits until the adapter's data changes size, because the grid takes in
 * a page only after work on other threads. The cases cover ad cells placed among pictures, pages
 * appended later, an Error with or without pictures ending the load, and data and the empty view
 * surviving a detach and re-attach of the view.
 */
package app.wallpaper.detail

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.model.MediaItem
import app.core.lib.base.data.resource.Resource
import app.idleUntil
import com.android.wallpaper.gallery.R
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryListFragmentTest {
    /**
     * Pictures are titled w0, w1 and so on, so the order of cells in the grid can be checked.
     */
    private fun pictures(count: Int) = List(count) { MediaItem().apply { title = "w$it" } }

    /** A tab of the tag "7" (its key is a hidden string, so empty: the tag id, put last, wins). */
    private fun open(): GalleryListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GalleryListFragment()
        fragment.arguments = Bundle().apply { putString("", "7") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling runs what was posted while the fragment started, before the helper hands the
        // fragment back.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** Posts a page and waits until the grid has taken it (the guide video is looked for on the I/O threads first). */
    private fun GalleryListFragment.show(page: Resource<List<MediaItem>>) {
        // The size before posting is the baseline. A page that adds nothing never satisfies the
        // wait below.
        val before = adapter.data.size
        getStateViewModel().results.value = page
        idleUntil { adapter.data.size != before }
    }

    @Test
    fun aPageOfPicturesFillsTheGridWithAnAdCellAfterEveryFive() {
        val fragment = open()
        assertEquals("7", fragment.pageKey)
        fragment.show(Resource.Success(pictures(6)))
        // Six pictures plus one ad cell make seven cells. The ad (type 1) takes the fifth place,
        // with four pictures before it and two after it.
        assertEquals(listOf(0, 0, 0, 0, 1, 0, 0), fragment.adapter.data.map { it.type })
        assertEquals("w0", fragment.adapter.data[0].title)
    }

    @Test
    fun furtherPagesAddToTheGridAndTheLastEndsIt() {
        val fragment = open()
        fragment.show(Resource.Success(pictures(2)))
        fragment.show(Resource.Loading(pictures(2)))
        fragment.show(Resource.Error("", pictures(1)))
        // The Success, Loading and Error pages each carry pictures, and all of them are appended:
        // 2 + 2 + 1 gives five cells.
        assertEquals(5, fragment.adapter.data.size)
        // An Error page that still carries pictures also ends the current load, so the load-more
        // module is no longer loading.
        assertEquals(false, fragment.adapter.loadMoreModule.isLoading)
    }

    @Test
    fun aLastLoadWithNoPicturesEndsTheGridsLoading() {
        val fragment = open()
        fragment.show(Resource.Success(pictures(2)))
        // An Error with null data adds no cells, so show could never finish. The test waits on the
        // load-more status instead.
        fragment.getStateViewModel().results.value = Resource.Error("", null)
        idleUntil { fragment.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(LoadMoreStatus.End, fragment.adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun aGridWhoseViewIsMadeAgainTakesFurtherPagesOnce() {
        val fragment = open()
        fragment.show(Resource.Success(pictures(2)))
        val manager = fragment.parentFragmentManager
        // Detaching destroys the fragment's view, and attaching creates a new one, so the view
        // setup runs a second time. If the grid took each page twice, the 2 + 2 pictures would
        // give six cells instead of four.
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.show(Resource.Loading(pictures(2)))
        assertEquals(4, fragment.adapter.data.size)
    }

    @Test
    fun anEmptyTabWhoseViewIsMadeAgainShowsItsEmptyViewInTheNewLayout() {
        val fragment = open()
        // The tab is marked as refreshed while its grid holds no pictures.
        fragment.getListViewModel().refreshResult.value = true
        shadowOf(Looper.getMainLooper()).idle()
        val manager = fragment.parentFragmentManager
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The empty view is looked up in the new binding's root, so a view left in the destroyed
        // layout does not count.
        assertEquals(View.VISIBLE, fragment.binding.root.findViewById<View>(R.id.empty_view)?.visibility)
    }
}
