/*
 * Turns AdStatus updates into actions while a coroutine waits on an ad. One status hides the
 * AdFragment's ad view, and two others resume the waiting continuation with true.
 */
package ads.callback

import android.view.View
import app.binding.media.ResultCallback
import app.lifecycle2.view.AdFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdVisibilityCallback<T> internal constructor(
    private val fragmentHolder: FragmentHolder,
    private val continuation: Continuation<Boolean>
) : ResultCallback<AdStatus> {

    override fun accept(status: AdStatus?) {
        // A null status is skipped, and any other ordinal leaves things unchanged.
        status?.let {
            // Ordinal 3 hides the ad view, ordinals 6 and 7 finish the wait
            when (it.ordinal) {
                3 -> {
                    // The cast throws ClassCastException if the outer holder's fragment is not an
                    // AdFragment.
                    val adView = (fragmentHolder.outer.getFragment() as AdFragment).adView
                    adView.visibility = View.GONE
                }

                // A Continuation accepts only one resume, so a second 6 or 7 status would make
                // this call throw.
                6, 7 -> continuation.resume(true)

                else -> {}
            }
        }
    }
}
