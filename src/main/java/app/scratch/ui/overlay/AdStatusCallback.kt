/*
 * Reacts to ad status changes for a scratchers fragment: one status records the award type through
 * the view model, another shows a toast, and every other status is ignored.
 */
package app.scratch.ui.overlay

import app.ui.util.ToastHelper
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(
    val host: ScratchersFragment,
    val awardType: GameAwardType
) : (AdStatus) -> Unit {

    override fun invoke(p1: AdStatus) {
        // Dispatch on the position of the status within AdStatus
        when (p1.ordinal) {
            // These branches depend on AdStatus declaration order, so reordering or inserting
            // constants changes which status records the award.
            6 -> host.viewModel.recordAward(awardType)
            7 -> ToastHelper.show(
                host.getString(R.string.lz6)
            )
            else -> {}
        }
    }
}
