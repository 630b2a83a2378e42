/*
 * For each delivered AdInfo, sets a new LottieHolder as its target and then requires the dialog's
 * params to be present, throwing NullPointerException if they are null.
 */
package ad.dialog.launcher

import app.binding.media.ResultCallback
import app.ad.core.sdk.api.entity.info.AdInfo
import app.ui.animation.LottieHolder
import java.util.Objects

class AdStateInitializer(
    private val dialog: AdDialogFragment
) : ResultCallback<AdInfo> {
    override fun accept(t: AdInfo) {
        val target = LottieHolder()
        t.target = target
        
        Objects.requireNonNull(AdDialogFragment.getParams(dialog))
        Objects.requireNonNull(AdDialogFragment.getParams(dialog))
    }
}
