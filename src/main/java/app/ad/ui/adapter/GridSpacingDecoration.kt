/*
 * Gives grid cells spacing by splitting each horizontal gap across the columns, so every cell
 * gives up the same width. includeEdge chooses whether the outer sides and the first row get
 * spacing too.
 */
package app.ad.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义网格间距装饰器
 * @param spacing 间距大小（像素）
 * @param includeEdge 是否包含边缘间距
 */
class GridSpacingDecoration(
    var spacing: Int, // 间距大小（像素）
    var includeEdge: Boolean // 是否包含边缘间距
) : RecyclerView.ItemDecoration() {

    // 分割线画笔（如果需要绘制分割线）
    var dividerPaint = Paint().apply {
        color = Color.WHITE
        alpha = 153 // 60% 透明度（0.6 * 255）
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Only a missing layout manager returns with no offsets; a non-grid manager makes this
        // cast throw.
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return

        val position = parent.getChildLayoutPosition(view)
        val spanCount = layoutManager.spanCount // 列数
        // This column assumes every item takes exactly one span.
        val column = position % spanCount // 当前项的列号

        if (includeEdge) {
            // 左右间距
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // 顶部间距
            if (position < spanCount) { // 第一行
                outRect.top = spacing
            }

            // 底部间距
            outRect.bottom = spacing
        } else {
            // 左右间距
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // 顶部间距
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

}
