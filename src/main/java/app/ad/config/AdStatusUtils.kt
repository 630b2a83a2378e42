/*
 * Static helpers for ad state and ad configuration. dispatchStatus logs a status and forwards
 * three statuses to the matching setter on an ADParam. isAvailable asks the first node of the
 * shared AdConfigRepository whether it holds a config item's type, and parseAdSource maps a
 * network name to an AdSource value. The helpers keep no state of their own; each call reads only
 * its arguments and the repository singleton.
 */
package app.ad.config

import app.ads.loader.core.DefaultLabel
import app.ad.observer.manager.AdConfigRepository
import app.ad.observer.AdConfigItem
import app.base.text.codec.core.StringCipher
import app.logging.core.log
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import java.util.Locale
import common.strings.StringDecoder

class AdStatusUtils {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 95)
        }

        @JvmStatic
        fun dispatchStatus(adParam: ADParam, adStatus: AdStatus) {

            DefaultLabel.AD.log(
                StringCipher.decode(byteArrayOf(), 157),
                StringCipher.decode(byteArrayOf(), 223) + adStatus
            )

            // Only load success, opened and closed change the ADParam; every other status is
            // logged and then ignored.
            when (adStatus) {
                AdStatus.STATUS_LOAD_SUCCESS -> {
                    adParam.setStatusLoadSuccess()
                }

                AdStatus.STATUS_OPENED -> {
                    adParam.setStatusOpened()
                }

                AdStatus.STATUS_CLOSED -> {
                    adParam.setStatusClosed()
                }

                else -> {}
            }
        }

        @JvmStatic
        fun isAvailable(configItem: AdConfigItem): Boolean {

            // Returns false when the repository has no first node, so an item counts as
            // unavailable until that node exists.
            return AdConfigRepository.getInstance().firstNode()?.hasType(configItem) ?: false

        }

        @JvmStatic
        fun parseAdSource(name: String?): AdSource {
            // Lowercasing with Locale.ROOT makes the match case-insensitive whatever the device
            // language, so mixed-case names still map; a null name matches no branch.
            return when (name?.lowercase(Locale.ROOT)) {
                StringDecoder.decode(byteArrayOf(), 189) -> {
                    AdSource.MI
                }

                StringCipher.decode(byteArrayOf(), 96) -> {
                    AdSource.HEAD_LINE
                }

                StringDecoder.decode(byteArrayOf(), 239) -> {
                    AdSource.SIGMOB
                }

                StringCipher.decode(byteArrayOf(), 242) -> {
                    AdSource.MTG
                }

                StringCipher.decode(byteArrayOf(), 2) -> {
                    AdSource.GDT
                }

                StringCipher.decode(byteArrayOf(), 191) -> {
                    AdSource.OPPO
                }

                StringDecoder.decode(byteArrayOf(), 180) -> {
                    AdSource.VIVO
                }

                StringDecoder.decode(byteArrayOf(), 171) -> {
                    AdSource.ADMOB
                }

                StringDecoder.decode(byteArrayOf(), 57) -> {
                    AdSource.BAIDU
                }

                StringCipher.decode(byteArrayOf(), 232) -> {
                    AdSource.IRONS
                }

                StringDecoder.decode(byteArrayOf(), 167) -> {
                    AdSource.M_JUHE
                }

                StringCipher.decode(byteArrayOf(), 230) -> {
                    AdSource.TOPON
                }

                StringDecoder.decode(byteArrayOf(), 109) -> {
                    AdSource.KUAISHOU
                }

                else -> {
                    AdSource.UNKNOWN
                }
            }
        }
    }
}
