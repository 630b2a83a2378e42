/*
 * Shows ItemPickerPopup with two folder groups in a Robolectric activity and lays out its
 * RecyclerView by hand so that row views exist. It then clicks the second row. It checks that the
 * adapter's listener receives that group and that the adapter records index 1 as selected.
 */
package app.ui.popup

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ad.ui.adapter.GroupAdapter
import app.ad.ui.model.ItemGroup
import app.ad.ui.model.ListItem
import com.android.dctsrjo.zuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemPickerPopupTest {

    @Test
    fun aClickedFolderBecomesTheSelectedOneAndIsHandedOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The second group, named "a", holds two items, and only its first item has an image path.
        // Its row text is checked below.
        val groups = listOf(
            ItemGroup("all", listOf(ListItem().apply { imageUrl = "/sdcard/a/1.jpg" })),
            ItemGroup("a", listOf(ListItem().apply { imageUrl = "/sdcard/a/1.jpg" }, ListItem()))
        )
        val chosen = mutableListOf<String>()
        val popup = ItemPickerPopup(activity, groups)
        // Replacing the adapter's listener records which group a row click hands on.
        // onSelectionCleared stays empty because this test never clears the selection.
        popup.adapter.listener = object : GroupAdapter.OnGroupClickListener {
            override fun onGroupSelected(entity: ItemGroup) {
                chosen.add(entity.name)
            }

            override fun onSelectionCleared() {}
        }
        // A bare FrameLayout set as the activity's content is enough as the popup's anchor.
        popup.showAsDropDown(FrameLayout(activity).also { activity.setContentView(it) })
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out the list by hand in a fixed 1080 by 1920 box creates the row
        // views that findViewHolderForAdapterPosition needs. Without this, the !! below would fail
        // on null.
        popup.recyclerView.measure(0, 0)
        popup.recyclerView.layout(0, 0, 1080, 1920)

        val second = popup.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("a2)", second.findViewById<TextView>(R.id.ppy)!!.text.toString())
        second.performClick()
        assertEquals(listOf("a"), chosen)
        // selectedIndex is the adapter position, so clicking the second row gives 1.
        assertEquals(1, popup.adapter.selectedIndex)
    }
}
