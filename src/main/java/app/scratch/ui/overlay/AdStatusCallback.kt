package app.scratch.ui.overlay

import app.ui.anim.AdStatusTransition
import com.android.dctsrjo.zuctsbanana.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(
    val host: ScratchersFragment.AwardAdListener,
    val awardType: GameAwardType
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Dispatch on the position of the status within AdStatus
        when ((p1 as AdStatus).ordinal) {
            6 -> host.fragment.readerViewModel.recordAward(awardType)
            7 -> AdStatusTransition.instance.show(
                host.fragment.getString(R.string.lz6)
            )
            else -> {}
        }
        return Unit
    }
}
