/*
 * Builds and shows the guide overlay that highlights the reward dialog's anchor view. It dismisses
 * any guide the controller already holds and stores the new one there, so onClear can dismiss it.
 */
package guide.ui

import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.guide.Guide
import guide.callback.GuideClickListener
import guide.callback.GuideVisibilityListener
import guide.component.TipComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import platform.app.base.module.di.baseAppComponent

class GuideShowAction(
    val holder: RewardDialogFragment
) : () -> Unit {

    override fun invoke() {
        // Both Ref cells start empty and are shared by the show and dismiss callbacks, so the
        // binding and Job created when the guide appears reach the code that runs when it goes
        // away.
        val binding = Ref.ObjectRef<Any?>()
        binding.element = null
        val job = Ref.ObjectRef<Job?>()
        job.element = null
        holder.controller.guide?.dismiss()
        val controller = holder.controller
        val activity = holder.activity
        val anchorView = holder.anchorView
        val clickListener = DazibaoClickListener(this)
        val onShown = GuideVisibilityObserver<Boolean>(this, binding, job)
        val onDismiss = ContentCallback<Boolean>(binding, job)
        val builder = Guide.Builder()
        builder.setTargetView(anchorView)
        builder.setAlpha(0)
        // 8dp converted to pixels
        val resources = baseAppComponent.context().resources
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 8 × 2.75 +
        // 0.5 = 22.5, which becomes 22.
        builder.setHighlightCorner((resources.displayMetrics.density * 8.0f + 0.5f).toInt())
        val resources1 = baseAppComponent.context().resources
        builder.setHighlightPadding((resources1.displayMetrics.density * 8.0f + 0.5f).toInt())
        builder.config.outsideTouchable = false
        builder.setOverlayTarget(true)
        builder.setOnVisibilityChangedListener(GuideVisibilityListener(onShown, onDismiss))
        builder.setOnTargetClickListener(GuideClickListener(clickListener))
        builder.addComponent(TipComponent(R.drawable.aic))
        val guide = builder.build(activity)
        guide.show(activity)
        // The guide is stored only after show returns, so a failure in build or show leaves the
        // controller without a reference.
        controller.guide = guide
    }

}
