/*
 * Observes BatteryState values and shows each level both as a percent label and as a matching
 * frame of the animation view in the fragment's ProgressBinding. Levels of zero or below leave
 * both views unchanged.
 */
package app.download.ui

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryMonitor.BatteryState
import app.databinding.ProgressBinding

// Shows progress updates
class ProgressObserver<T>(private val fragment: MainFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val progress = (t as BatteryState).level
        if (progress > 0) {
            (fragment.binding as ProgressBinding).percentText.apply {
                text = progress.toString() + "%"
                visibility = View.VISIBLE
            }
            (fragment.binding as ProgressBinding).animationView.apply {
                // Maps the percentage onto the animation's frames.
                frame = maxOf((progress * 58) / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
