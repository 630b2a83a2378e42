/*
 * Finishes the given activity when it is invoked as a no-argument function.
 */
package app.launch.ui

import android.app.Activity

/** Closes the activity. */
class CloseLambda(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
