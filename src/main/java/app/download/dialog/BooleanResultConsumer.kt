package app.download.dialog

import androidx.lifecycle.Observer

/** Closes the charge screen once the battery no longer charges. */
class BooleanResultConsumer(private val fragment: BatteryChargeScreenFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            fragment.activity?.finish()
        }
    }
}
