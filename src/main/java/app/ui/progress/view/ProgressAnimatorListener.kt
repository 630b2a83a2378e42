/*
 * Copies each animated integer into the view's progress bar and percentage title, enabling steps
 * as value bands are passed.
 */
package app.ui.progress.view

import android.animation.ValueAnimator

class ProgressAnimatorListener(val view: StepProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        view.binding.progressBar.progress = value
        view.binding.titleView.text = "$value%"
        // With four items the band is 25, so value 60 gives step 2 and enables index 1, once only.
        val step = value / (100 / view.items.size)
        if (step > 0 && !view.items[step - 1].enabled) {
            view.items[step - 1].enabled = true
            view.adapter.notifyItemChanged(step - 1)
        }
    }
}
