package app.phrase.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The status of the ad that every fourth round shows: the game goes on whatever it is. */
class AdStatusAction(private val observer: AdTriggerObserver<*>) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }
}
