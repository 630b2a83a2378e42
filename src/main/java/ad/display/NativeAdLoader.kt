/*
 * Turns one loaded native ad, described by its ADParam and placement, into an AdInfo wrapper that
 * a page can display. createWrapper gets the NativeData from AnimFragmentBinding. If the SDK gives
 * no ready view, it builds its own image or video view. It wraps the view in a RelativeLayout for
 * MTG sources and works out pixel sizes before caching the result. isAdReady sets the shared shown
 * flag once and reports the show. release later reads that flag to choose between closing the
 * param and resetting its lock status.
 */
package ad.display

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.random.Random

import app.sdk.ad.cache.AnimFragmentBinding
import app.ad.loader2.AdPool
import app.ads.loader.core.DefaultLabel
import ad.view.info.AdInfo
import app.ad.observer.AdConfigItem
import app.ad.common.base.log.log
import app.cache.storage.AppHolder
import app.ad.loader3.AdEventTracker
import app.ad.slot.container.AdViewLoader
import app.ad.render.feed.base.registry.LoaderRegistry
import app.ad.config.AdStatusUtils
import app.ad.view.AdImageView
import app.text.format.support.util.TextJoiner
import app.text.secure.codec.impl.TextCipher

import androidx.lifecycle.LifecycleOwner
import lib.media.widget.VideoPlayerView
import lib.text.StringDecoder

class NativeAdLoader(placement: AdConfigItem, adParam: ADParam) : AdViewLoader(){

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val placement: AdConfigItem = placement
    val adParam: ADParam = adParam

    val logTag = "${StringDecoder.decode(byteArrayOf(),122)}${placement.name}]"
    val adId = adParam.id
    val ecpm = adParam.ecpm

    /**
     * Only isAdReady sets this, through compareAndSet, so the show callbacks fire at most once per
     * loader; release reads it to settle the param's status.
     */
    val shown = AtomicBoolean(false)

    /**
     * Held softly, so the wrapper can be reclaimed under memory pressure; once it is collected,
     * the next createWrapper call builds a fresh one.
     */
    var cachedAd : SoftReference<AdInfo>? = null

    /**
     * Always drops the inherited cachedView and removes this loader from the AdPool list for its
     * placement, but the cached wrapper and param status are only touched when the placement is
     * available.
     */
    fun release() {
        cachedView = null
        AdPool.instance().placementMap[placement.value]?.remove(this)
        if(AdStatusUtils.isAvailable(placement)){
            cachedAd = null
            DefaultLabel.log(logTag, StringDecoder.decode(byteArrayOf(),88)+ shown.get())
            if(shown.get()){
                adParam.setStatusClosed()
            }else{
                // An ad that was never shown gets DEFAULT_FLAG as its lock status instead of being
                // closed.
                adParam.setLockStatus(DEFAULT_FLAG)
            }
        }
    }

    override fun getType(): String {
       return placement.type
    }

    override fun createWrapper(
        context: Context,
        pageName: String,
        lif: LifecycleOwner?,
        iAdEvent: AdEventTracker?
    ): AdInfo {
        // Repeat calls return the same wrapper while the soft reference still holds it, so the
        // page name and event tracker of later calls are ignored.
        cachedAd?.get()?.let{
            return it
        }

        // Without native data for this param no wrapper can be built, so the call fails with an
        // exception.
        val nativeData: NativeData = AnimFragmentBinding.getInstance()
            .getNativeData(adParam)?:throw Exception(StringDecoder.decode(byteArrayOf(),197))

        adParam.positionName = pageName
        val adId = adParam.id
        val title: String = nativeData.Oooo0O0()?:""
        val desc: String = nativeData.ooOOO()?:""
        val mainImageUrl: String = nativeData.o0O0oo00()?:TextCipher.decode(byteArrayOf(),44)
        // Picks a random entry from the image list; a null or empty list falls back to the icon
        // URL, then to an empty string.
        val mediaImageUrl: String = nativeData.mImageList?.let { it.randomOrNull(Random) }
            ?: (nativeData.mIconUrl ?: "")
        // With no icon URL, the chosen media image doubles as the icon.
        val iconImageUrl: String = nativeData.mIconUrl?: mediaImageUrl
        val logoBitmap: Bitmap? = nativeData.mLogoBitmap
        // Unmatched render types fall to 4; type 3 is treated as video below and type 4 gets the
        // layout-param sizing.
        val displayType = when (nativeData.renderType) {
            TextCipher.decode(byteArrayOf(),182) -> 1
            TextCipher.decode(byteArrayOf(),163) -> 2
            StringDecoder.decode(byteArrayOf(),228) -> 3
            else -> 4
        }
        // A view supplied by the native data is used as is; only when it is null does this code
        // load mediaImageUrl itself.
        var adRootView: View? =  nativeData.oOOO00oo()
        if (adRootView == null) {
            DefaultLabel.log(logTag, StringDecoder.decode(byteArrayOf(),171))
            if (displayType != 3) {
                adRootView = AdImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    imageUrl = mediaImageUrl
                }
            } else {
                adRootView = VideoPlayerView(context)
                val metadata = MediaMetadata.Builder()
                    .putString(
                        MediaMetadata.METADATA_KEY_TITLE,
                        "Video"
                    )
                    .build()
                val item = UriMediaItem.Builder(Uri.parse(mediaImageUrl))
                    .setMetadata(metadata)
                    .build()

                // Playback starts as soon as prepare completes, and the listener runs on a new
                // single-thread executor rather than the main thread.
                val player = MediaPlayer(context).apply {
                    (adRootView as VideoPlayerView).setPlayer(this)
                    setMediaItem(item)
                    prepare().addListener({ play() }, Executors.newSingleThreadExecutor())
                }
                // Without a lifecycle owner no MediaObserver is registered for the player.
                lif?.lifecycle?.let {  it.addObserver(MediaObserver(player)) }
            }
        }

        // The platform comes from platformName and the sub-platform from an extraMap entry; if
        // either parses to MTG, the view gets wrapped below.
        val platform = AdStatusUtils.parseAdSource(adParam.platformName)
        val extraSource = adParam.extraMap?.get(TextCipher.decode(byteArrayOf(),126)) ?: ""
        val subPlatform = AdStatusUtils.parseAdSource(extraSource)
        val sourceLog = StringBuilder()
        TextJoiner.appendDecoded(byteArrayOf(), 188, sourceLog, extraSource)
        DefaultLabel.log(logTag, sourceLog.append("${StringDecoder.decode(byteArrayOf(),70)}$subPlatform${TextCipher.decode(byteArrayOf(),40)}$platform").toString())

        // A view that already has a parent cannot be added again, so the parent's children are all
        // cleared first, including any siblings of the ad view.
        val mRootView = if(platform==AdSource.MTG||subPlatform==AdSource.MTG){
            RelativeLayout(AppHolder.getContext()).apply {
                (adRootView?.getParent() as? ViewGroup)?.removeAllViews()
                addView(adRootView)
            }
        }else{
            adRootView
        }
        val nativeWrapper = AdInfo(
            adId,
            title,
            desc,
            mRootView!!,
            displayType,
            nativeData.mImageList,
            mainImageUrl,
            iconImageUrl,
            logoBitmap
        )
        // Sizes are read as strings and scaled by screen density with rounding; for example, "300"
        // at density 2.75 gives 825.5, which truncates to 825. A missing or unparsable value
        // becomes 0.
        val adWidth = adParam.params[StringDecoder.decode(byteArrayOf(),127)] as String?
        val adHeight = adParam.params[StringDecoder.decode(byteArrayOf(),134)] as String?
        val width = (adWidth)?.let {  it.toFloatOrNull() }?:0f
        val height = (adHeight)?.let {  it.toFloatOrNull() }?:0f
        // position receives the pixel width and clickCount the pixel height.
        nativeWrapper.position = ((width * Resources.getSystem().displayMetrics.density) + 0.5f).toInt()
        nativeWrapper.clickCount = ((height * Resources.getSystem().displayMetrics.density) + 0.5f).toInt()
        val sizeLog = StringBuilder()
        TextJoiner.appendDecodedNumber(byteArrayOf(), 1, sizeLog, displayType)
        DefaultLabel.log(logTag, sizeLog.append(StringDecoder.decode(byteArrayOf(),254)+width+StringDecoder.decode(byteArrayOf(),27)+height).toString())
        if (displayType == 4) {
            // Composite ads take their size from the root view's layout params, falling back to its children's
            var layoutParams: ViewGroup.LayoutParams? = mRootView.getLayoutParams()
            // If the root's own params lack a positive width and height, its children are scanned
            // and the first one with both positive wins; if none qualifies, the last child's
            // params remain.
            if (!(layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) && mRootView is ViewGroup) {
                for (index in 0 until mRootView.childCount) {
                    layoutParams = mRootView.getChildAt(index).getLayoutParams()
                    if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                        break
                    }
                }
            }
            // Any non-null params replace the density-based sizes, even when their width or height
            // is zero or negative.
            if (layoutParams != null) {
                DefaultLabel.log(logTag, StringDecoder.decode(byteArrayOf(),53)+layoutParams.width + StringDecoder.decode(byteArrayOf(),132) + layoutParams.height)
                nativeWrapper.position = layoutParams.width
                nativeWrapper.clickCount = layoutParams.height
            }
        }
        nativeWrapper.viewMap = BooleanResultConsumer(nativeData)
        nativeWrapper.clickListener = AdDialog(iAdEvent)
        // The wrapper is cached only after every field is set, so a cache hit always returns a
        // fully built wrapper.
        cachedAd =  SoftReference(nativeWrapper)
        return nativeWrapper
    }


    /**
     * Always returns true; only the first call reports the show (self show, then ad show) and
     * removes this loader from the LoaderRegistry list for its placement.
     */
    override fun isAdReady(): Boolean {
        if(shown.compareAndSet(false, true)){
            DefaultLabel.log(logTag, StringDecoder.decode(byteArrayOf(), 55))
            adParam.onSelfShow()
            adParam.onADShow()
            LoaderRegistry.instance().placementMap.get(placement.value)?.let {
                if (!it.isEmpty()) it.remove(this)
            }
        }
        return true
    }
}
