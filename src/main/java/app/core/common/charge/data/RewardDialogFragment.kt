package app.core.common.charge.data

import app.download.log.ChargeLog
import io.reactivex.rxjava3.functions.Consumer

/** Logs each charge state that the charge screen reads. */
object RewardDialogFragment : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        ChargeLog.logger().info(t.toString())
    }
}
