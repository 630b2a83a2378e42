package app.core.common.charge.data

import app.battery.BatteryMonitor
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** Loads the charge info of the charge screen: the battery monitor's current state. */
object ChargeInfoLoader : Function<Int, Publisher<BatteryMonitor.BatteryState>> {
    override fun apply(t: Int): Publisher<BatteryMonitor.BatteryState> = Flowable.just(BatteryMonitor.currentState)
}
