/*
 * A gallery screen with two tabs backed by HomePagerAdapter in a ViewPager. TabLayoutMediator sets
 * the tab titles, and a nested listener records an event when either of the first two tabs is
 * selected. Resuming the screen and tapping the menu button both record and report events, and the
 * menu button also closes the screen. setupWindow makes the status bar transparent and lets the
 * window use the cutout area.
 */
package app.gallery

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.android.photo.album.R
import app.ad.display.FaceTypeManager
import app.camera.binding.TabPagerBinding
import app.home.pager.HomePagerAdapter
import app.ui.view.DecimalFormatter
import app.ad.log.Logger
import app.ad.base.AdClickListener
import app.scan.record.EventRecorder
import com.google.android.material.tabs.TabLayoutMediator
import app.util.codec.ByteStringDecoder
import app.util.window.WindowFlags
import app.text.StringDecoder

/**
 * 图库界面
 */
@Route(path = "/photo/gallery")
class GalleryActivity : AdClickListener() {

    override fun setupWindow() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        WindowFlags.applyUiFlags(byteArrayOf(), 217, decorView, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        WindowFlags.applyUiFlags(byteArrayOf(), 148, window.decorView, 9216)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBind = DataBindingUtil.setContentView<TabPagerBinding>(this, R.layout.tab_pager)
        val tabLayout = viewBind.tabLayout
        val viewPager = viewBind.viewPager
        viewPager.adapter = HomePagerAdapter(this)
        // 在各 Tab 之间显示分隔线
        val slidingTabStrip = tabLayout.getChildAt(0) as LinearLayout
        slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        slidingTabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.tab_divider)
        // 12dp is converted to pixels and insets each divider at its top and bottom.
        slidingTabStrip.dividerPadding = DecimalFormatter.dpToPx(12f)

        tabLayout.addOnTabSelectedListener(GalleryTabListener())
        // attach creates one tab for each adapter page; positions 0 and 1 get string resources,
        // and any other position gets a null title.
        TabLayoutMediator(
            tabLayout, viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(
                when (position) {
                    INITIAL_TAB -> getString(R.string.gallery_tab_first)
                    1 -> getString(R.string.gallery_tab_second)
                    else -> null
                }
            )
        }.attach()
        // The event is recorded and reported before finish closes the screen.
        viewBind.menuButton.setOnClickListener {
            EventRecorder.record(ByteStringDecoder.decode(byteArrayOf(), 176))
            FaceTypeManager.reportFaceEvent(StringDecoder.decode(byteArrayOf(), 35))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when the user returns from another screen, so it
        // counts visits rather than creations.
        EventRecorder.record(ByteStringDecoder.decode(byteArrayOf(), 28))
        FaceTypeManager.reportFaceEvent(StringDecoder.decode(byteArrayOf(), 193))
    }

    /**
     * As a nested class rather than an inner one, it holds no reference to the activity and uses
     * only INITIAL_TAB from the companion.
     */
    class GalleryTabListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // If the tab is null, the logged text ends in "null".
            Logger.info(StringDecoder.decode(byteArrayOf(), 216) + tab?.position)
            // Only positions 0 and 1 record an event; any other position, or a null tab, is only
            // logged.
            when {
                tab != null && tab.position == INITIAL_TAB -> {
                    EventRecorder.record(StringDecoder.decode(byteArrayOf(), 6))
                }

                tab != null && tab.position == 1 -> {
                    EventRecorder.record(ByteStringDecoder.decode(byteArrayOf(), 99))
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    companion object {
        /**
         * The index of the first tab, shared by the title mapping and the selection listener.
         */
        const val INITIAL_TAB = 0
    }
}
