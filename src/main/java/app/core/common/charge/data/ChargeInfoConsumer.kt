package app.core.common.charge.data

import io.reactivex.rxjava3.functions.Consumer

/** Hands each charge state to the charge screen's page through PageAdapter.resultLiveData. */
object ChargeInfoConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        PageAdapter.resultLiveData.value = t
    }
}
