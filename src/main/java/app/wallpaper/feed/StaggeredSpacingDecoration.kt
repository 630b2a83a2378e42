/*
 * Adds gaps between items of a StaggeredGridLayoutManager list by splitting the dp spacing across
 * column edges by span parity, plus a bottom gap under each item.
 */
package app.wallpaper.feed

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.text.codec.bytes.decoder.ByteArrayStringDecoder

class StaggeredSpacingDecoration(
    /**
     * Space between 2 items in DP; also used as the bottom offset of each item.
     */
    var spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view without layout params throws here instead of getting offsets.
        val p = view.layoutParams ?: throw NullPointerException(ByteArrayStringDecoder.decode(byteArrayOf(), 47))

        // The cast fails with ClassCastException under any other layout manager.
        val index = (p as StaggeredGridLayoutManager.LayoutParams).spanIndex
        //dp to px
        val spacingValueInPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics).toInt()

        // Even spans pad right and odd spans pad left, each by half, which fits two columns; with
        // 7 px the halves are 3, giving a 6 px gap.
        if (index % 2 == 0) {
            outRect.left = 0
            outRect.right = spacingValueInPixel / 2
        } else {
            outRect.left = spacingValueInPixel / 2
            outRect.right = 0
        }

        outRect.bottom = spacingValueInPixel
    }
}
