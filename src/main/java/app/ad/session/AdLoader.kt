/*
 * Looks up an ad placement in the node tree held by QueryBuilder and serves it in three ways:
 * counting pooled ads, queuing a wait for a ready ad, or binding an AdSession to a host. Each
 * method takes QueryBuilder's first node and searches it for the placement id from depth 0. When
 * either step yields null, the method logs through TaggedLogger and returns a fallback instead of
 * throwing. On those failures, matchesAny and resolve also hand the callback an ERROR AdEntry.
 */
package app.ad.session

import app.binding.media.ResultCallback
import app.ad.core.loader.api.AppInstallPopupScenes
import app.ads.loader.core.ConsumerWrapper
import app.ads.loader.core.QueryBuilder
import app.ads.loader.core.QueryExecutor
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import ad.view.callback.AdCallback
import ad.view.callback.AdHost
import app.logging.core.TaggedLogger
import app.ad.loader.AdLoadQueue
import app.ad.loader2.AdPool
import app.ad.loader2.ReadyAdTask
import app.text.cipher.bytes.ByteStringDecoder
import app.text.format.builder.ArgAppender
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import strings.codec.StringDecoder

class AdLoader : QueryExecutor {
    /**
     * Returns the pooled ad count for the placement's node, or 0 when there is no tree or no
     * matching node, so a 0 cannot tell a missing placement from an empty pool.
     */
    override fun findIndex(placementId: String): Int {
        val rootNode                        = QueryBuilder.getInstance().firstNode()
        if (null == rootNode) {
            TaggedLogger.log(
                AppInstallPopupScenes,
                ByteStringDecoder.decode(byteArrayOf(), 139),
                StringDecoder.decode(byteArrayOf(), 50)
            )
            return 0
        }

        val node                            = rootNode.findItem(placementId, 0)
        if (null == node) {
            TaggedLogger.log(
                AppInstallPopupScenes,
                StringDecoder.decode(byteArrayOf(), 123),
                StringDecoder.decode(byteArrayOf(), 223)
            )
            return 0
        }

        return AdPool.instance().countAds(node)
    }

    override fun matchesAny(
        placementId: String,
        callback: ResultCallback<AdEntry<AdRequest>>
    ): Boolean {
        // The request carries only the placement id and goes into both the ready-ad task and every
        // error entry below.
        val request                         = AdRequest(key = placementId)

        val rootNode                        = QueryBuilder.getInstance().firstNode()
        if (null == rootNode) {
            TaggedLogger.log(
                AppInstallPopupScenes,
                ByteStringDecoder.decode(byteArrayOf(), 231),
                ByteStringDecoder.decode(byteArrayOf(), 156)
            )
            val entry                       = AdEntry(request, AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 138))
            callback.accept(entry)
            // false tells the caller that nothing was queued, and the callback has already
            // received the error entry.
            return false
        }

        val node                            = rootNode.findItem(placementId, 0)
        if (null == node) {
            TaggedLogger.log(
                AppInstallPopupScenes,
                StringDecoder.decode(byteArrayOf(), 100),
                ArgAppender.decodeText(
                    byteArrayOf(), 66, StringBuilder()
                        .also { ArgAppender.appendText(byteArrayOf(), 207, it, placementId) }
                )
            )
            val entry                       = AdEntry(
                request, AdStatus.ERROR, ArgAppender.finishText(
                    byteArrayOf(), 180, StringBuilder()
                        .also { ArgAppender.appendText(byteArrayOf(), 143, it, placementId) }
                )
            )
            callback.accept(entry)
            return false
        }

        // Wait in the load queue for a ready ad, giving up after 60 seconds
        val readyAd                         = ReadyAdTask(request, node, callback)
        // The timer is started before the task is enqueued, with a limit of 60 * 1000 = 60000 ms.
        readyAd.startTimer(60 * 1000L)
        AdLoadQueue.instance.enqueue(readyAd)
        // true only means the task was queued; the callback was handed to the task and has not
        // been called here.
        return true
    }

    override fun resolve(
        request: AdRequest,
        host: AdHost,
        callback: ResultCallback<AdEntry<AdRequest>>
    ): AdCallback? {
        val rootNode                        = QueryBuilder.getInstance().firstNode()
        if (null == rootNode) {
            TaggedLogger.log(
                AppInstallPopupScenes,
                ByteStringDecoder.decode(byteArrayOf(), 23),
                StringDecoder.decode(byteArrayOf(), 234)
            )
            // On both failure paths, resolve casts callback to ConsumerWrapper before reporting,
            // so a callback of any other type throws ClassCastException here.
            val entry                       = AdEntry(request, AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 25))
            (callback as ConsumerWrapper).accept(entry)
            // null means no session was created; the caller learns the reason only from the error
            // entry.
            return null
        }

        val node                            = rootNode.findItem(request.key, 0)
        if (null == node) {
            TaggedLogger.log(
                AppInstallPopupScenes,
                ByteStringDecoder.decode(byteArrayOf(), 52),
                ArgAppender.decodeText(
                    byteArrayOf(), 137, StringBuilder()
                        .append(ByteStringDecoder.decode(byteArrayOf(), 61)).append(request.key)
                )
            )
            val entry                       = AdEntry(
                request, AdStatus.ERROR, ArgAppender.finishText(
                    byteArrayOf(), 240, StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 42)).append(request.key)
                )
            )
            (callback as ConsumerWrapper).accept(entry)
            return null
        }

        // Without a timestamp of its own, the request takes the one configured for its ad type
        if (request.timestamp <= 0) {
            // For example, a request with timestamp 0 whose node type maps to 3000 in offsets gets
            // 3000, and a type missing from offsets gets 5000 ms. A positive timestamp is left as
            // it is.
            request.timestamp = QueryBuilder.getInstance().offsets[node.type] ?: 5000L
        }

        val session                         = AdSession(request, node, callback)
        // The session is bound to the host with the request's target and parent before it is
        // returned, so the caller receives it already attached.
        session.bind(host, request.target, request.parent)
        return session
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 152)
        }
    }
}
