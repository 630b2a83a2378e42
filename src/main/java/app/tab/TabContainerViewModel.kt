/*
 * Resolves a tab type to a Fragment and wraps the outcome in a Result2 for suspending callers.
 * loadDataSync looks the tab up, then builds an RxJava Observable for one of two tab kinds: an
 * ad-driven branch built on FragmentLoader and a video branch built on LoadRequest and a
 * router-provided KuaiShouVideo. Both branches first run the AdGuard channel, time and count
 * checks in that order, and any failed check becomes an error Observable. The chosen Observable is
 * awaited for its first item, and every failure path is collapsed into a Result2 with code 1.
 */
package app.tab

import ad.config.AdGuard
import ad.config.model.AdConfig
import ad.config.model.AdConfigInfo
import ad.config.state.AdSwitch
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.media.Result2
import app.ui.tabs.TabFinder
import base.core.app.base.ui.BaseActivity
import base.core.app.base.ui.baseAppComponent
import base.core.app.log.AppLogger
import base.core.guard.message.GuardMessages
import base.strings.ByteArrayStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import core.lifecycle.ViewModelEntry
import core.text.StringDecoder
import feed.fragment.loader.FragmentLoader
import feed.fragment.loader.LoadRequest
import feed.fragment.loader.ResultExtractor
import feed.fragment.loader.VideoResultMapper
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull

class TabContainerViewModel : ViewModelEntry() {

    companion object {
        /**
         * Runs once when the class is first loaded; the decoded value is discarded, so only the
         * call's side effects, if any, matter.
         */
        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 214)
        }
    }

    /**
     * Returns code 0 with the fragment only when the observable emits one; an unknown tab, an
     * empty completion or any thrown error all give code 1 with no fragment.
     */
    suspend fun loadDataSync(activity: FragmentActivity, type: String): Result2<Fragment> {
        // An unknown type returns at once, before any loader or guard is touched.
        val tabItem = TabFinder.instance.findTabByType(type) ?: return Result2(
            1,
            ByteArrayStringDecoder.decode(byteArrayOf(), 171)
        )
        // Every branch yields an Observable instead of throwing, so all errors reach the single
        // try/catch below.
        val observable: Observable<Fragment> = when (tabItem.type) {
            StringDecoder.decode(byteArrayOf(), 152) -> run adType@{

                // The ad switch is checked before a FragmentLoader is built, so no loader is
                // created while it is off.
                if (AdSwitch.isOff()) {
                    return@adType Observable.error(IllegalStateException(ByteArrayStringDecoder.decode(byteArrayOf(), 24)))
                }
                val loader = FragmentLoader(tabItem, activity, true, false)
                val params = loader.params
                // The fail path is taken only when params exist and the type is null or empty and
                // also differs from the decoded constant; null params skip this check entirely.
                if (params != null && (params.type.isNullOrEmpty() && params.type != StringDecoder.decode(byteArrayOf(), 189))) {
                    AppLogger.error(ByteArrayStringDecoder.decode(byteArrayOf(), 13) + params.type)
                    // inline XOR-chained string
                    val bytes = byteArrayOf()
                    // Walks from the last byte down to index 1, XORing each with its predecessor;
                    // it runs high to low so every step still reads an unmodified predecessor.
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    // The first byte has no predecessor, so it is XORed with a fixed key; the
                    // guard prevents an index error on an empty array.
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 158).toByte()
                    return@adType Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                }
                val appComponent = baseAppComponent

                // The guards short-circuit in order channel, time, count: the first blocked one
                // records its mark with 13 and returns, so later guards are not evaluated.
                if (AdGuard.isChannelBlocked(appComponent.channelName())) {
                    AdGuard.markChannelBlocked(13)
                    AppLogger.error(StringDecoder.decode(byteArrayOf(), 107) + GuardMessages.channelReason())
                    return@adType Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                }
                if (AdGuard.isTimeBlocked()) {
                    AdGuard.markTimeBlocked(13)
                    AppLogger.error(ByteArrayStringDecoder.decode(byteArrayOf(), 157) + GuardMessages.timeReason())
                    return@adType Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                }
                if (AdGuard.isCountBlocked()) {
                    AdGuard.markCountBlocked(13)
                    AppLogger.error(StringDecoder.decode(byteArrayOf(), 215) + GuardMessages.countReason())
                    return@adType Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                }

                val adConfig = loader.component

                // A config with a non-empty sdkType is always returned from here; only a null
                // config or an empty sdkType falls through to the default below.
                if (adConfig != null && !adConfig.sdkType.isNullOrEmpty()) {
                    // The first sdk kind loads through a fresh Params built from the loader's
                    // scheduler and transform flag, while both other cases use
                    // createFragmentObservable with the same arguments.
                    return@adType (if (adConfig.isSdkTypeFirst) {
                        FragmentLoader.Params(
                            loader.scheduler,
                            AdConfigInfo(adConfig),
                            loader.transformEnabled
                        ).load()
                    } else if (adConfig.isSdkTypeSecond) {
                        loader.createFragmentObservable(
                            adConfig,
                            loader.transformEnabled
                        )
                    } else {
                        loader.createFragmentObservable(
                            adConfig,
                            loader.transformEnabled
                        )
                    }) as Observable<Fragment>
                }

                // no usable config: fall back to a default one when the tab allows it
                if (params != null && (!params.componentId.isNullOrEmpty() || params.type == StringDecoder.decode(byteArrayOf(), 181))) {
                    AppLogger.info(StringDecoder.decode(byteArrayOf(), 242))
                    return@adType loader.createFragmentObservable(
                        AdConfig().apply {
                            sourceName = ByteArrayStringDecoder.decode(byteArrayOf(), 195)
                        }, loader.transformEnabled
                    )
                }
                // When adConfig is null the message ends with the text null inside the brackets,
                // because string concatenation renders the null sdkType.
                Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 106) + adConfig?.sdkType + ']'))
            }

            ByteArrayStringDecoder.decode(byteArrayOf(), 62) -> run videoType@{
                // The video path needs a BaseActivity; any other FragmentActivity fails here
                // before a LoadRequest is made.
                if (activity !is BaseActivity) {
                    return@videoType Observable.error(IllegalStateException(ByteArrayStringDecoder.decode(byteArrayOf(), 26)))
                }

                val loadRequest = LoadRequest(activity, tabItem)

                val component = loadRequest.component
                // A missing component is reported as a NullPointerException, unlike the other
                // failures, which use IllegalStateException.
                if (component == null) {
                    AppLogger.error(StringDecoder.decode(byteArrayOf(), 105))
                    // inline XOR-chained string
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 158).toByte()
                    return@videoType Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                }
                if (component.type != StringDecoder.decode(byteArrayOf(), 202)) {
                    AppLogger.error(StringDecoder.decode(byteArrayOf(), 17) + component.type)
                    // inline XOR-chained string
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 158).toByte()
                    return@videoType Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                }
                val appComponent = baseAppComponent

                // Same guard order as the ad branch, written as an else-if chain and marked with 4
                // instead of 13.
                if (AdGuard.isChannelBlocked(appComponent.channelName())) {
                    AdGuard.markChannelBlocked(4)
                    AppLogger.error(ByteArrayStringDecoder.decode(byteArrayOf(), 127) + GuardMessages.channelReason())
                    return@videoType Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                } else if (AdGuard.isTimeBlocked()) {
                    AdGuard.markTimeBlocked(4)
                    AppLogger.error(ByteArrayStringDecoder.decode(byteArrayOf(), 102) + GuardMessages.timeReason())
                    return@videoType Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                } else if (AdGuard.isCountBlocked()) {
                    AdGuard.markCountBlocked(4)
                    AppLogger.error(StringDecoder.decode(byteArrayOf(), 74) + GuardMessages.countReason())
                    return@videoType Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                }

                // A navigation result that is absent or not a KuaiShouVideo becomes an error
                // rather than a cast exception, because of the safe cast.
                val kuaiShouVideo = ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 174))
                    .navigation() as? KuaiShouVideo
                    ?: return@videoType Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 157)))

                // The component is emitted, moved onto the request's scheduler, mapped by
                // VideoResultMapper using the request and video service, then passed through
                // ResultExtractor.
                Observable.just(component)
                    .Oooo0O0(loadRequest.options.scheduler())
                    .OoooO(VideoResultMapper(loadRequest, kuaiShouVideo))
                    .OoooO(ResultExtractor)
            }

            else -> {
                Observable.error(IllegalStateException(ByteArrayStringDecoder.decode(byteArrayOf(), 111)))
            }
        }

        return try {
            // Suspends until the first item or completion; an error Observable throws here and is
            // handled by the catch.
            val fragment = observable.awaitFirstOrNull()
            if (fragment != null) {
                Result2(0, StringDecoder.decode(byteArrayOf(), 230), fragment)
            } else {
                Result2(1, StringDecoder.decode(byteArrayOf(), 130))
            }
        } catch (e: Throwable) {
            // The exception is only printed; callers see just code 1 and the fixed message, not
            // the cause.
            e.printStackTrace()
            Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 40))
        }
    }

}
