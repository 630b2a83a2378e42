/*
 * Handles taps on lottery list items, acting only when the tapped view has id cww. For positions 0
 * to 2 it first dispatches a cache event. Then, for any position, it marks the item unfinished,
 * redraws that row and starts a spin with the item's round and a consumed charge. It copies the
 * unfinished flag into the view model's draw schedule and asks the view model to refresh.
 */
package app.lottery.fragment

import android.view.View
import com.android.dctsrjo.zuctsbanana.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import app.cache.util.CacheEventDispatcher
import app.ui.reward.model.ChargeModel
import app.util.decode.ByteArrayStringDecoder

class ItemClickListener(@JvmField val self: LotteryFragment) :
    oO0OOoOo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00.Oooo0O0.o0O0oo00 {
    override fun o0O0oo00(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.getId() == R.id.cww) {
            when (position) {
                0 -> CacheEventDispatcher.dispatch(ByteArrayStringDecoder.decode(byteArrayOf(), 163))
                1 -> CacheEventDispatcher.dispatch(ByteArrayStringDecoder.decode(byteArrayOf(), 22))
                2 -> CacheEventDispatcher.dispatch(ByteArrayStringDecoder.decode(byteArrayOf(), 222))
            }
            // position indexes both self.items and the schedule data, so each list needs at least
            // position + 1 entries.
            self.items[position].finished = false
            adapter.notifyItemChanged(position)
            self.startSpin(
                self.items[position].round,
                ChargeModel.getInstance().consumeCharge()
            )
            val schedule = self.getLotteryViewModel().drawSchedule.getValue()
            if (schedule != null) {
                if (schedule.data != null) {
                    schedule.data!![position].finished = false
                }
            }
            self.getLotteryViewModel().refresh()
        }
    }
}
