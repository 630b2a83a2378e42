/*
 * Casts each accepted value to an AdEntry carrying an AdRequest and reads that request's source;
 * other types throw ClassCastException.
 */
package app.ad.ui.adapter

import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import app.ad.observer.AdRequest

object AdSourceConsumer : ResultCallback<Any> {

    override fun accept(t: Any) {
        // 仅读取广告来源，未作进一步处理
        val adEntry = t as AdEntry<*>
        val adRequest = adEntry.data as AdRequest
        val source = adRequest.source
    }

}
