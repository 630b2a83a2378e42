/*
 * Callback that finishes the editing activity for any result code except RESULT_OK.
 */
package app.background.change.ui

import android.app.Activity
import app.background.edit.BackgroundEditActivity

class ResultFinishAction(val activity: BackgroundEditActivity): (Int) -> Unit {
    override fun invoke(p1: Int) {
        // RESULT_OK leaves the activity open.
        if (p1 != Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
