/*
 * Robolectric tests of the news list setup. setupTitledAdapter registers item templates on a
 * multitype adapter, and each message is then routed by its type and tag count.
 * promoteTypeOneFirst reorders a list. The first test maps each item to the delegate that the
 * adapter picked, then binds one holder to check its title text.
 */
package ads.cpu.bridge

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.fontscale.preview.CardAdapter
import app.fontscale.preview.FontScaleAdapter
import app.fontscale.preview.HotNewsAdapter
import app.share.core.ui.message.payload.ShareMessage
import com.android.dctsrjo.zuctsbanana.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdapterSetupTest {

    /**
     * Builds a message whose description is the title that the templates show; tags default to
     * null.
     */
    private fun message(type: Int, title: String, tags: List<String>? = null) =
        ShareMessage().apply { this.type = type; description = title; this.tags = tags }

    @Test
    fun newsItemsShowInTheTemplateOfTheirTypeAndImages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = MultiTypeAdapter()
        setupTitledAdapter(activity, adapter, "channel")
        // Type 4; type 0 with three tags; type 0 with none: three cases that should each pick a
        // different template.
        adapter.items = listOf(message(4, "wide"), message(0, "three", listOf("a", "b", "c")), message(0, "plain"))

        // getItemViewType gives the index that the adapter chose, and types.getType maps it back
        // to the registered delegate.
        val delegates = adapter.items.indices.map { adapter.types.getType<Any>(adapter.getItemViewType(it)).delegate }
        assertTrue(delegates[0] is FontScaleAdapter)
        assertTrue(delegates[1] is HotNewsAdapter)
        assertTrue(delegates[2] is CardAdapter)

        val parent = FrameLayout(activity)
        // createViewHolder and bindViewHolder run the holder path without a RecyclerView.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(2))
        adapter.bindViewHolder(holder, 2)
        // The plain card shows the description in its title view.
        assertEquals("plain", holder.itemView.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun firstItemOfTypeOneMovesToTheTop() {
        val list = listOf(message(0, "a"), message(1, "b"), message(1, "c"))
        // b is the first type-1 item and moves to the front; a and then c keep their order, so the
        // second type-1 item stays where it was.
        assertEquals(listOf("b", "a", "c"), promoteTypeOneFirst(list).map { it.description })
    }
}
