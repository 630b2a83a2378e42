package com.mc.cpyr.lib_camera.widget

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.about.page.databinding.AboutBinding
import app.console.props.ConsoleFragment3
import com.android.dctsrjo.zuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.container.page.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class WallpaperAboutFragmentTest {

    private fun openAbout(): ContainerActivity {
        val intent = Intent().putExtra("", "/lib_camera/about")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun opensByItsRouteAndListsItsItemsWithTheVersion() {
        val activity = openAbout()
        val page = activity.supportFragmentManager.fragments.single() as WallpaperAboutFragment
        val list = (page.getBinding() as AboutBinding).recyclerView

        assertFalse(activity.isFinishing)
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("v1.0", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.contentView)!!.text)
    }

    @Test
    fun theVersionRowOpensTheConsoleWhoseSwitchIsKept() {
        val activity = openAbout()
        fun tapVersion(): ConsoleFragment3 {
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment3>().last()
        }

        val console = tapVersion()
        assertEquals(3, console.recyclerView.adapter!!.itemCount)
        assertFalse(console.binding.checkBox.isChecked)
        console.binding.checkBox.performClick()
        console.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tapVersion().binding.checkBox.isChecked)
    }
}
