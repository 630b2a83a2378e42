package app.h5.play

import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import app.tallara.TallaRaActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.android.dctsrjo.zuctsbanana.R
import com.libVigame.draw.WbTallaRa
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5PlayLauncherTest {

    @Test
    fun opensTheGameWhoseAdFrameGoesIntoItsPageAndWhoseFailedAdIsReported() {
        val app = RuntimeEnvironment.getApplication()
        val play = ARouter.getInstance().build("/h5/play").navigation() as H5Play
        assertTrue(play.isSupported(app))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(TallaRaActivity::class.java, intent).setup().get()
        val page = activity.findViewById<FrameLayout>(R.id.h05)!!.getChildAt(0) as WebView

        // what the game page asks through its listener: an ad frame at a place of the game
        val draw = WbTallaRa(activity)
        TallaRaActivity.TallaRaListener(activity, draw).oOOO00oo("game-ad", 10, 20, 300, 200)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, page.childCount)
        // no ad SDK serves the frame: the game hears that the ad failed
        assertEquals(listOf(":1:game-ad"), draw.adResults)
    }
}
