/*
 * Animates a two-bar cash progress display, moving the value label so it follows the current
 * progress position.
 */
package app.dialog.reward.progress

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class CashProgressAnimListener(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        val afraction = animation!!.animatedValue as Int

        layout.mProgress.set(afraction)

        //低  = 显示宽度 / barMax * 进度

        val location = IntArray(2)
        layout.binding.firstBar.getLocationInWindow(location)

        // 进度 30 以内落在第一条进度条上，超过部分落在第二条进度条上
        val newLeft: Int
        // With a first bar 300 px wide and a max of 30, progress 15 gives 300 / 30 × 15 = 150.
        if (afraction <= 30){
            val layoutParams = layout.binding.firstBar
            val f = layoutParams.width.toFloat()
            newLeft = (f / layoutParams.max * afraction).toInt()
        } else {
            val layoutParams = layout.binding.secondBar
            val llw = layout.binding.firstBar.width
            val f = layoutParams.width.toFloat()
            // With a second bar 400 px wide and a max of 70, progress 40 gives 400 / 70 × 10 ≈ 57,
            // plus the first bar's width of 300, which makes 357.
            newLeft = (f / layoutParams.max * (afraction - 30)).toInt() + llw
        }

        val xx = location[0] + newLeft

        val layoutParams = layout.binding.valueText
        val lp = layoutParams.layoutParams
        var lpp: ConstraintLayout.LayoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            lpp = lp
            // Subtracting half the label width centres the label on the computed x.
            lpp. setMarginStart(xx - (layoutParams.width / 2))
            // Reassigning the params requests a new layout so the margin takes effect. Labels
            // without constraint params are never moved.
            layoutParams.layoutParams = lpp
        }
    }

}
