/*
 * Loads the activity's sourceId with Glide into the binding's backgroundImage view each time this
 * suspend lambda runs; its argument is ignored.
 */
package app.background.change.ui

import java.util.Objects
import com.bumptech.glide.Glide
import app.background.edit.BackgroundEditActivity

class ImageLoadSuspendLambda(private val activity: BackgroundEditActivity) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        Objects.requireNonNull(
            activity,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        // Glide.with(activity) ties the request to that activity's lifecycle, so it is cleared
        // when the activity is destroyed.
        Glide.with(activity)
            .load(activity.sourceId)
            .into(activity.binding.backgroundImage)
    }
}
