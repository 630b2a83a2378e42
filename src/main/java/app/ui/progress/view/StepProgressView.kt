/*
 * Shows a checklist of four steps beneath a progress bar and title, driven by one timed animation.
 * Construction inflates the layout, binds the RecyclerView to the adapter, adds the steps disabled
 * and starts the animator, whose ProgressAnimatorListener moves the bar and enables steps as
 * values arrive. complete() then finishes the display and detaches that listener.
 */
package app.ui.progress.view

import androidx.databinding.DataBindingUtil
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.spacing.SpacingDecoration
import app.ui.databinding2.ProgressListBaseBinding
import app.guide.model.SwitchItem
import app.rom.adapter.ButtonAdapter
import com.android.main.app.R
import runtime.strings.StringDecoder
import shared.collection.ListHelper
import shared.text.StringCipher

class StepProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ProgressListBaseBinding
    var animator: ValueAnimator? = null
    /**
     * The listener indexes this list by value band, so it must keep its entries while the animator
     * runs.
     */
    var items = mutableListOf<SwitchItem>()
    var adapter = ButtonAdapter(StringCipher.decode(byteArrayOf(), 203))

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.progress_list_base, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 10dp spacing between the steps
        val dpSpace = (10 * context.resources.displayMetrics.density).toInt()
        binding.recyclerView.addItemDecoration(SpacingDecoration(1, dpSpace))
        binding.recyclerView.adapter = adapter
        items.add(SwitchItem(StringDecoder.decode(byteArrayOf(), 166), false))
        items.add(SwitchItem(StringDecoder.decode(byteArrayOf(), 67), false))
        items.add(SwitchItem(StringDecoder.decode(byteArrayOf(), 164), false))
        items.add(SwitchItem(StringCipher.decode(byteArrayOf(), 92), false))
        adapter.setData(items)
        // Runs up to 95% over 20 seconds; complete() sets the rest.
        animator = ValueAnimator.ofInt(0, 95)
        animator?.apply {
            duration = 20 * 1000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(ProgressAnimatorListener(this@StepProgressView))
        }?.start()
    }

    fun complete() {
        binding.progressBar.progress = 100
        binding.titleView.text = StringDecoder.decode(byteArrayOf(), 235)
        // The animation peaks at 95, giving step 95 / (100 / 4) = 3 and enabling at most index 2,
        // so the last step is only ever enabled here.
        ListHelper.getItem(items, items.size - 1).enabled = true
        adapter.notifyItemChanged(items.size - 1)
        // Dropping the listener keeps later frames from writing lower values back over the 100%
        // state.
        animator?.removeAllUpdateListeners()
        animator = null
    }
}
