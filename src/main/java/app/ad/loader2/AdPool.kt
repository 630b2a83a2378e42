/*
 * Keeps a process-wide pool of loaded native ads grouped by placement, handed out through the lazy
 * singleton from instance(). countAds prunes and releases discarded loaders, then adds one for a
 * ready ad reported by ADManager to the number of unlocked pooled loaders; hasAd and isLimited
 * both rest on that count. takeReadyAd returns the highest-ecpm unlocked loader and, when the pool
 * has none, wraps ADManager's ready ad in a new loader and stores it. A loader handed out is not
 * removed from its list.
 */
package app.ad.loader2

import ad.display.NativeAdLoader
import app.ad.config.AdStatusUtils
import app.ad.observer.AdConfigItem
import app.ads.loader.core.AppInstallPopupScenes
import app.logging.core.TaggedLogger
import app.strings.build.StringConcat
import app.strings.codec.StringCodec
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import common.text.StringDecoder

class AdPool {
    /**
     * Keyed by AdConfigItem.value; insertion-ordered. Lists can still hold locked or discarded
     * loaders until countAds prunes them.
     */
    val placementMap: MutableMap<String, MutableList<NativeAdLoader>> =
        LinkedHashMap()

    /** An item is limited to the ad that the pool already holds for it. */
    fun isLimited(adItem: AdConfigItem): Boolean = countAds(adItem) > 0

    /**
     * Same result as isLimited, and it also prunes discarded loaders through countAds.
     */
    fun hasAd(adItem: AdConfigItem): Boolean {
        return countAds(adItem) > 0
    }

    /**
     * The pool is searched only when AdStatusUtils reports the item available. Ties keep the
     * earliest loader because the comparison is strict.
     */
    fun takeReadyAd(adItem: AdConfigItem): NativeAdLoader? {
        var readyAd: NativeAdLoader? = null
        val available = AdStatusUtils.isAvailable(adItem)
        if (available) {
            val ads = getAds(adItem.value)
            if (ads != null) {
                // keep the first loader with the highest ecpm
                val iterator: MutableIterator<NativeAdLoader> = ads.iterator()
                if (iterator.hasNext()) {
                    readyAd = iterator.next()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (readyAd!!.ecpm < next.ecpm) {
                            readyAd = next
                        }
                    }
                }
            }
        }
        // Nothing usable in the pool, so ADManager is asked by item name; a ready ad found there
        // is wrapped, added under the item's placement and returned. SHOW_SUCCESS is dispatched
        // only in the available case.
        if (readyAd == null) {
            val readyAdLoader =
                ADManager.getInstance().getReadyParam(adItem.name)
            TaggedLogger.log(
                AppInstallPopupScenes.DEFAULT,
                StringCodec.decode(byteArrayOf(), 220),
                StringDecoder.decode(byteArrayOf(), 205) + readyAdLoader
            )
            if (readyAdLoader != null) {
                if (available) {
                    AdStatusUtils.dispatchStatus(readyAdLoader, AdStatus.SHOW_SUCCESS)
                }
                readyAd = NativeAdLoader(adItem, readyAdLoader)
                addAd(adItem.value, readyAd)
            }
        }
        return readyAd
    }

    /**
     * Creates the placement's list on first use; duplicates are not checked.
     */
    fun addAd(placement: String, ad: NativeAdLoader) {
        var ads = placementMap[placement]
        if (ads == null) {
            ads = ArrayList()
            placementMap[placement] = ads
        }
        ads.add(ad)
    }

    /**
     * Returns a fresh list of loaders whose lock status is not 1, so callers may change it freely.
     * It is null only when the placement was never added, and empty when every loader is locked.
     */
    fun getAds(placement: String): MutableList<NativeAdLoader>? {
        val ads = placementMap[placement]
        val result: MutableList<NativeAdLoader>?
        if (ads != null) {
            result = ArrayList()
            for (loader in ads) {
                if (loader.adParam.getLockStatus() != 1) {
                    result.add(loader)
                }
            }
        } else {
            result = null
        }
        return result
    }

    /**
     * Removes and releases discarded loaders as a side effect. Example: ADManager ready, three
     * pooled loaders, one discarded and one locked gives 1 + 1 = 2.
     */
    fun countAds(adItem: AdConfigItem): Int {
        val preloadAd = if (ADManager.getInstance().isADReady(adItem.name)) 1 else 0
        val placement = adItem.value
        val ads = placementMap[placement]
        if (ads != null && !ads.isEmpty()) {
            val iterator: MutableIterator<NativeAdLoader> = ads.iterator()
            while (iterator.hasNext()) {
                val loader = iterator.next()
                if (loader.adParam.isDiscarded()) {
                    val builder = StringBuilder()
                    StringConcat.appendEncodedText(byteArrayOf(), 252, builder, placement)
                    TaggedLogger.log(
                        AppInstallPopupScenes.DEFAULT,
                        StringDecoder.decode(byteArrayOf(), 74),
                        builder.append(StringCodec.decode(byteArrayOf(), 3)).append(loader.ecpm).toString()
                    )
                    loader.release()
                    iterator.remove()
                }
            }
        }
        val adLoaders = getAds(adItem.value)
        val poolAdCount = adLoaders?.size ?: 0
        val builder = StringBuilder()
        StringConcat.appendEncodedNumber(byteArrayOf(), 125, builder, preloadAd)
        TaggedLogger.log(
            AppInstallPopupScenes.DEFAULT,
            StringDecoder.decode(byteArrayOf(), 3),
            builder.append(StringDecoder.decode(byteArrayOf(), 124)).append(poolAdCount).toString()
        )
        return preloadAd + poolAdCount
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so one pool is created even with concurrent first
         * calls.
         */
        private val instance by lazy {
            AdPool()
        }

        init {
            StringCodec.decode(byteArrayOf(), 169)
        }

        fun instance(): AdPool {
            return instance
        }
    }
}
