/*
 * Keeps a RecyclerView and the tab layout in step through flags and positions held on
 * BackgroundEditActivity. After a tab selection sets isTabSelecting and scrollPosition, the next
 * scroll state change brings that item into view. While the user is touching, each scroll moves
 * the tab indicator to the group containing the last visible item.
 */
package app.background.change.ui

import androidx.recyclerview.widget.RecyclerView
import app.image.utils.ConfigRegistry
import app.base.text.codec.impl.StringCodec
import app.background.edit.BackgroundEditActivity

class PositionRestoreScrollListener(val binding: BackgroundEditActivity) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        if (binding.isTabSelecting) {
            binding.isTabSelecting = false
            val layoutManager = binding.layoutManager
            val currentIndex = binding.scrollPosition
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Example with items 10 to 20 visible: target 5 jumps straight there, and target 15
            // smooth-scrolls by the top of child 5, lining it up with the top edge. Target 30
            // jumps and re-arms the flag for another pass.
            if (currentIndex <= firstVisibleItemPosition) {
                recyclerView.scrollToPosition(currentIndex)
            } else if (currentIndex <= lastVisibleItemPosition) {
                val childTop = recyclerView.getChildAt(currentIndex - firstVisibleItemPosition).top
                recyclerView.smoothScrollBy(0, childTop)
            } else {
                // Target lies past the visible range; try again when this scroll settles
                recyclerView.scrollToPosition(currentIndex)
                binding.scrollPosition = currentIndex
                binding.isTabSelecting = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (binding.isTouching) {
            val lastVisibleItemPosition = binding.layoutManager.findLastVisibleItemPosition()
            binding.layoutManager.findFirstVisibleItemPosition()

            // Pages whose item range strictly spans the last visible item
            val map = binding.groupPositions.filter { (_, value) ->
                value[0] < lastVisibleItemPosition && value[1] > lastVisibleItemPosition
            }
            // With group 2 spanning [10, 20], last visible item 15 selects page 2, while 10 or 20
            // match nothing; when several pages match, the last one is shown.
            for ((key) in map) {
                ConfigRegistry.instance.record(StringCodec.decode(byteArrayOf(), 245) + key)
                binding.binding.layoutContent.tabLayout.setScrollPosition(key, 0f, true, true)
            }
        }
    }
}
