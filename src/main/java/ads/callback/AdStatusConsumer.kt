/*
 * Reacts to ad statuses by enum position: ordinal 3 hides the host's root view, and 6 or 7 resumes
 * the waiting coroutine with true. Null and other ordinals are ignored.
 */
package ads.callback

import app.binding.media.ResultCallback
import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(
    private val host: PopupHost,
    private val continuation: Continuation<Boolean>,
) : ResultCallback<AdStatus> {

    override fun accept(x: AdStatus?) {
        when (x?.ordinal) {
            3 -> {
                host.binding.rootView.apply {
                    visibility = View.GONE
                }
            }

            6, 7 -> {
                // A Continuation resumes once only, so a later 6 or 7 would throw.
                continuation.resume(true)
            }
        }
    }
}
