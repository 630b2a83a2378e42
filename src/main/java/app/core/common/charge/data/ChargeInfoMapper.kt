/*
 * Each call returns a one-item Flowable, so each battery state yields exactly one Boolean.
 */
package app.core.common.charge.data

import app.battery.BatteryMonitor
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** Maps the battery's state to whether it charges. */
object ChargeInfoMapper : Function<BatteryMonitor.BatteryState, Publisher<Boolean>> {
    /**
     * Any nonzero charging value, for example 2, gives true; only 0 gives false.
     */
    override fun apply(t: BatteryMonitor.BatteryState): Publisher<Boolean> = Flowable.just(t.charging != 0)
}
