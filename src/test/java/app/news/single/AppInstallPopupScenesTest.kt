package app.news.single

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.media.Result2
import app.routing.fragment.RouteCache
import app.share.core.ui.message.payload.ShareConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppInstallPopupScenesTest {

    @Test
    fun pageLoadsTheFirstPageThroughTheContentSdkAndShowsItsEmptyAnswer() {
        // the news channel config as the remote config gives it: the content SDK's app id
        val config = ShareConfig("")
        config.provider = Gson().fromJson("{\"appid\":\"s1\"}", ShareConfig.AppIdProvider::class.java)
        RouteCache.instance.holder.value = Result2(0, "", config)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AppInstallPopupScenes.newInstance("", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()

        // the stand-in SDK has no content service to ask: its page is empty, so the list ends its refresh empty
        assertEquals(1, page.viewModel.latestNews.value!!.code)
        assertFalse(page.binding.refreshLayout.isRefreshing)
        assertEquals(View.VISIBLE, page.binding.emptyContainer.emptyView.visibility)
    }
}
