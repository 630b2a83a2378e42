/*
 * A native ad that also observes a lifecycle. Once it is added to a Lifecycle and that owner
 * reaches ON_DESTROY, onDestroy writes an entry through AdLog's logger. getContext returns no
 * context.
 */
package com.vellafen.apiimpl.ad.support

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.text.codec.decode.impl.StringDecoder
import app.base.common.feature.ad.AdLog
import app.base.common.feature.ad.support.BaseNativeAd
import app.base.common.feature.logging.log
import support.lifecycle.LifecycleObserver
import support.lifecycle.OnLifecycleEvent
import support.text.TextDecoder

class NativeAdImpl : BaseNativeAd(), LifecycleObserver {

    fun getContext(): Context? = null

    /**
     * The annotation ties this method to the destroy event only, and only for a Lifecycle that
     * this object has been added to.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLog.logger.log(
            StringDecoder.decode(byteArrayOf(), 183),
            StringDecoder.decode(byteArrayOf(), 107)
        )

        throw NullPointerException()
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 124)
        }
    }
}
