package app.ads.loader.core

import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.binding.media.ResultCallback

/** Hands the result of an ad request on to the caller's callback. */
class BaseBindingDialogFragment(private val callback: ResultCallback<AdEntry<AdRequest>>) :
    ResultCallback<AdEntry<AdRequest>> {
    override fun accept(t: AdEntry<AdRequest>) {
        callback.accept(t)
    }
}
