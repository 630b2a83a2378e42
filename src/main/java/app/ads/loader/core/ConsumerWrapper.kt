package app.ads.loader.core

import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.binding.media.ResultCallback

/** Hands each ad state of a request on to the caller's callback, on the main thread. */
class ConsumerWrapper(private val callback: ResultCallback<AdEntry<AdRequest>>) : ResultCallback<AdEntry<AdRequest>> {
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    override fun accept(t: AdEntry<AdRequest>) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) callback.accept(t)
        else handler.post { callback.accept(t) }
    }
}
