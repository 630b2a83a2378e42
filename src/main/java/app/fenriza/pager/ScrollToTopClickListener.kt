/*
 * On click, if the app bar is offset from rest, scrolls the current page's grid list back to its
 * first item and resets the app-bar offset to 0.
 */
package app.fenriza.pager

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.camera.databinding.FenriZaBinding
import app.feature.background.ui.databinding.ZssBinding
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class ScrollToTopClickListener(val fragment: FenriZaFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val layoutParams2 = (fragment.binding as FenriZaBinding).appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams2.behavior
        // Only AppBarLayout.Behavior exposes the offset. With any other behavior, or none, the
        // click does nothing.
        if (behavior is AppBarLayout.Behavior) {
            val behavior2: AppBarLayout.Behavior = behavior
            // An empty itemList skips the reset. Otherwise currentIndex must lie within itemList
            // and point to a GridFragment, or the lookup or the cast throws.
            if (behavior2.getTopAndBottomOffset() != 0 && fragment.itemList.size > 0) {
                val gridFragment = fragment.itemList[fragment.currentIndex] as GridFragment
                (gridFragment.binding as ZssBinding).recyclerView.scrollToPosition(0)
                behavior2.setTopAndBottomOffset(0)
            }
        }
    }
}
