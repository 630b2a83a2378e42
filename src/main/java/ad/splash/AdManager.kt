/*
 * Wraps two ad paths behind one singleton. showAd hands a view container and lifecycle owner to
 * AdLoader and forwards each result's status. loadAd starts an ad through AdLauncher and turns
 * each result's status ordinal into a call on a BridgeListener. preloadAd reuses loadAd with a
 * listener that maps those calls back to fixed AdStatus values for its callback. lastStatus is
 * shared state that each loadAd result overwrites.
 */
package ad.splash

import android.view.ViewGroup
import app.ads.loader.core.AdLoader
import app.ads.loader.core.QueryBuilder
import app.cache.util.AppManager
import app.cache.util.CacheEventDispatcher
import app.ui.host.HostFactory
import app.ui.render.ViewFactory
import ad.dialog.launcher.AdLauncher
import app.sdk.loader.ads.core.entity.info.AdData
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.base.common.core.di.component.baseAppComponent
import app.base.common.core.util.log.LogFactory
import app.codec.text.bytes.decode.ByteStringDecoder
import app.binding.media.ResultCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ads.widget.AdButtonLiteViewHolder
import ext.text.StringDecoder

object AdManager {

    //记录广告状态
    @JvmField
    var lastStatus: Int = 0


    /**
     * @param adId id(开屏，插屏...)
     * @param callback 数据回调
     *
     */
    fun showAd(
        adId: String,
        adParent: ViewGroup,
        lifeOwner: LifecycleOwner,
        adElement: ViewFactory = AdButtonLiteViewHolder(),
        callback: (AdStatus) -> Unit
    ) {
        // The parent ViewGroup is wrapped by HostFactory before the request, and the callback
        // passes on only the result's status, not the rest of the result object.
        AdLoader.instance.createRequest(
            adId,
            HostFactory.create(adParent),
            lifeOwner, adElement
        ) { obj ->
            callback.invoke(obj.status)
        }
    }



    /**
     * @param adId 广告id
     * @param listener 广告回调
     *
     */

    fun loadAd(
        adId: String,
        listener: BridgeListener
    ) {
        // The event is logged only when AppManager reports ads as enabled; the ad request below is
        // started either way.
        if(AppManager.isAdEnabled()){

            CacheEventDispatcher.logEvent ( ByteStringDecoder.decode(byteArrayOf(), 225) )

        }

        val index = QueryBuilder.getInstance().findIndex(adId)
        index?.type



        val loader = AdLauncher
        // The application object from baseAppComponent serves as the context, so the caller
        // supplies only the ad id and listener.
        loader.startAd(
            baseAppComponent.application(), AdActivity.AdRequest(adId), true,
            ResultCallback { obj ->

                LogFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 117)).log(ByteStringDecoder.decode(byteArrayOf(), 193) + obj+"]")
                // The cast requires every result to carry AdData; any other data type throws
                // ClassCastException inside this callback.
                var bdSer: AdData = obj.data as AdData
                // It is set before dispatch, so listener methods already see the value from the
                // current result.
                lastStatus = bdSer.indent
                LogFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 117)).log(StringDecoder.decode(byteArrayOf(), 137)+lastStatus+"]")
                // Dispatch follows the declaration order of AdStatus constants, not their names:
                // ordinal 0 calls onShow and ordinal 7 calls onError with the result's adId; any
                // other ordinal is ignored.
                when (obj.status.ordinal) {
                    0 -> {
                        listener.onShow()
                    }

                    1 -> {
                        listener.onRefresh()
                    }

                    2 -> {
                        listener.onLoad()
                    }

                    3 -> {
                        listener.onOpen()
                    }

                    4 -> {
                        listener.onClick()

                    }

                    5 -> {
                        listener.onHide()
                    }

                    6 -> {
                        listener.onClose()
                    }

                    7->{
                        listener.onError(obj.adId)

                    }
                    else -> {
                    }


                }
            }

        )
    }

    /**
     * 预加载广告后返回的状态结果
     * */
    fun preloadAd(
        adId: String,
        adPosition: FragmentManager,
        callback: (AdStatus) -> Unit
    ) {
        // 未使用 adPosition
        loadAd(adId, object : JsBridgeListener() {
            // Each override calls super first, then reports one fixed status. For example, a
            // result with ordinal 3 reaches onOpen and is reported to the caller as SHOW_SUCCESS.
            override fun onOpen() {
                super.onOpen()
                callback.invoke(AdStatus.SHOW_SUCCESS)
            }

            override fun onShow() {
                super.onShow()
                callback.invoke(AdStatus.NORMAL)
            }

            override fun onHide() {
                super.onHide()
                callback.invoke(AdStatus.REWARD)
            }

            override fun onRefresh() {
                super.onRefresh()
                callback.invoke(AdStatus.LOAD_SUCCESS)
            }

            override fun onClick() {
                super.onClick()
                callback.invoke(AdStatus.CLICK)
            }

            override fun onClose() {
                super.onClose()
                callback.invoke(AdStatus.CLOSE)
            }

            // The error string is not forwarded; the caller receives only AdStatus.ERROR.
            override fun onError(result: String) {
                super.onError(result)
                callback.invoke(AdStatus.ERROR)
            }

            override fun onLoad() {
                super.onLoad()
                callback.invoke(AdStatus.LOAD_END)
            }

        })
    }
}
