/*
 * Gives items of a LinearLayoutManager list their offsets. Vertical lists get spacing below each
 * item and edge values on the first and last items. Horizontal lists get spacing on the right,
 * plus edges only when includeEdge is set. An edgeSpacing of -1 means spacing itself is used.
 * GridLayoutManager, and any other layout manager, gets no offsets beyond what super sets.
 */
package app.recycler.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView间距装饰器
 * orientation: RecyclerView.HORIZONTAL 或 RecyclerView.VERTICAL
 * edgeSpacing: 首尾边距，-1表示使用默认spacing，0表示无边距
 * includeEdge: 是否包含首尾边距
 */
class SpacingDecoration(
    private val orientation: Int,
    private val spacing: Int,
    private val edgeSpacing: Int = -1,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        
        val layoutManager = parent.layoutManager
        val itemCount = state.itemCount
        // NO_POSITION shows up for views with no layout position, and these keep the offsets super
        // set.
        val position = parent.getChildLayoutPosition(view)
        
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        
        // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be matched first or
        // the grid would take the linear branch.
        when (layoutManager) {
            is GridLayoutManager -> {
                // 网格布局不设置间距
                return
            }
            is LinearLayoutManager -> {
                // Reads the orientation passed to the constructor, not the layout manager's own
                // orientation.
                if (orientation == LinearLayoutManager.VERTICAL) {
                    // 垂直布局
                    outRect.set(0, 0, 0, spacing)
                    
                    // 处理首尾边距
                    when (position) {
                        // The last-item branch is checked first, so a single item (position 0,
                        // itemCount 1) gets only the bottom edge and no top edge. With spacing 8
                        // and edgeSpacing 16, the last item gets bottom 16, and the first gets top
                        // 16 and bottom 8.
                        itemCount - 1 -> {
                            outRect.set(0, 0, 0, if (edgeSpacing == -1) spacing else edgeSpacing)
                        }
                        0 -> {
                            outRect.set(0, if (edgeSpacing == -1) spacing else edgeSpacing, 0, spacing)
                        }
                        else -> {
                            outRect.set(0, 0, 0, spacing)
                        }
                    }
                } else {
                    // 水平布局
                    when (position) {
                        // A single horizontal item also lands here, so it gets no left edge even
                        // when includeEdge is set.
                        itemCount - 1 -> {
                            // 最后一项，不右间距，但如果包含边距则添加
                            if (includeEdge) {
                                outRect.set(0, 0, if (edgeSpacing == -1) spacing else edgeSpacing, 0)
                            } else {
                                outRect.set(0, 0, 0, 0)
                            }
                        }
                        0 -> {
                            // 第一项，如果包含边距则添加左间距
                            if (includeEdge) {
                                outRect.set(if (edgeSpacing == -1) spacing else edgeSpacing, 0, spacing, 0)
                            } else {
                                outRect.set(0, 0, spacing, 0)
                            }
                        }
                        else -> {
                            // 中间项，右间距
                            outRect.set(0, 0, spacing, 0)
                        }
                    }
                }
            }
        }
    }
}
