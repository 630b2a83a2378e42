package app.ad.flow

import app.binding.media.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer(val type: Int) : ResultCallback<AdStatus?> {

    // Both shared instances ignore the status; any other type is rejected.
    override fun accept(status: AdStatus?) {
        if (type != 0 && type != 1) {
            throw NullPointerException()
        }
    }

    companion object {
        val BOTTOM = AdStatusConsumer(0)
        val TOP = AdStatusConsumer(1)
    }
}
