/*
 * Converts load results from the ad SDK's NativeCPUManager into the app's ShareMessage list and
 * reports them once through a ResultCallback. CpuAdListener maps each IBasicCPUData to a
 * ShareMessage with a numeric type and image tags, and attaches a CpuViewRegistrar to most items.
 * CpuNativeStatusHandler serves one ShareMessage: on one particular performance state it calls an
 * ActivityHook taken from RouteCache by key. Most other callbacks in both classes only write to
 * EventNames.TaggedLogger.
 */
package ads.cpu.bridge

import android.content.Context
import app.codec.format.bytes.ArgAppender
import app.codec.strings.bytes.internal.ByteArrayStringDecoder
import app.binding.media.Result2
import app.binding.media.ResultCallback
import app.share.core.ui.EventNames
import app.ad.observer.AdRequest
import app.routing.fragment.DefaultRouteName
import app.routing.fragment.RouteCache
import app.share.core.ui.message.payload.ActivityHook
import app.share.core.ui.message.payload.ApiKeyPair
import app.share.core.ui.message.payload.ShareMessage
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import text.decoding.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdBridge {
	/**
	 * Runs once, when CpuAdBridge is first accessed; the value returned by decode is not kept.
	 */
	init {
		StringDecoder.decode(byteArrayOf(), 23)
	}
	
	/**
	 * Status callback for a single ShareMessage; cacheKey selects the RouteCache entry that
	 * receives onAttach or onStart.
	 */
	class CpuNativeStatusHandler(
		val context: Context,
		private val cacheKey: String,
		private val adItem: ShareMessage
	) : IBasicCPUData.CpuNativeStatusCB {
		/**
		 * The lookup happens on the first matching performance state and its result is reused
		 * after that. The entry must be an ActivityHook or null, or the cast in
		 * onNotifyPerformance throws.
		 */
		private val lazyValue: Lazy<Any?> = lazy {
			RouteCache.instance.getEntry(cacheKey)
		}
		
		override fun onNotifyPerformance(state: String?) {
			// Only one decoded state value reaches the hook; a null or any other state is only
			// logged.
			if (state == ByteArrayStringDecoder.decode(byteArrayOf(), 221)) {
				// Items that CpuAdListener gave type 4 get onAttach with a new AdRequest; every
				// other type gets onStart with the item itself.
				when (adItem.type) {
					4 -> (lazyValue.value as ActivityHook?)?.onAttach(context, AdRequest(StringDecoder.decode(byteArrayOf(), 114)))
					else -> (lazyValue.value as ActivityHook?)?.onStart(context, adItem)
				}
			}
			// Every state is logged, including the one that reached the hook; a null state is
			// written as "null".
			EventNames.TaggedLogger.log(DefaultRouteName, ByteArrayStringDecoder.decode(byteArrayOf(), 7), ByteArrayStringDecoder.decode(byteArrayOf(), 38) + state)
		}
		
		override fun onPrivacyClick() {
			EventNames.TaggedLogger.log(DefaultRouteName, ByteArrayStringDecoder.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 229)
			)
		}
		
		override fun onPrivacyLpClose() {
			EventNames.TaggedLogger.log(DefaultRouteName, ByteArrayStringDecoder.decode(byteArrayOf(), 191), ByteArrayStringDecoder.decode(byteArrayOf(), 31)
			)
		}
		
		override fun onAdDownloadWindowShow() {
			EventNames.TaggedLogger.log(DefaultRouteName, StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 181))
		}
		
		override fun onPermissionClose() {
			EventNames.TaggedLogger.log(DefaultRouteName, ByteArrayStringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 38)
			)
		}
		
		override fun onPermissionShow() {
			EventNames.TaggedLogger.log(DefaultRouteName, StringDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 196))
		}
		
		override fun onAdStatusChanged(state: String?, downloadProgress: Int) {
			// The download progress is appended as a raw integer, with no scaling or bounds check.
			EventNames.TaggedLogger.log(DefaultRouteName, StringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 3) + state + ByteArrayStringDecoder.decode(byteArrayOf(), 76) + downloadProgress)
		}
	}
	
	/**
	 * config is copied into the pair field of every ShareMessage this listener builds.
	 */
	class CpuAdListener(
		private val config: ApiKeyPair,
		private val callback: ResultCallback<Result2<List<ShareMessage>>>
	) : NativeCPUManager.CPUAdListener {
		// Ensures only the first result is delivered to the callback
		private val loaded: AtomicBoolean = AtomicBoolean(false)
		
		override fun onAdError(errorMessage: String?, errorCode: Int) {
			EventNames.TaggedLogger.log(DefaultRouteName, StringDecoder.decode(byteArrayOf(), 96), ByteArrayStringDecoder.decode(byteArrayOf(), 139) + errorMessage + ByteArrayStringDecoder.decode(byteArrayOf(), 146) + errorCode)
			// A failure is passed on only if nothing has been delivered yet; a null message is
			// replaced by a decoded default.
			if (loaded.compareAndSet(false, true)) {
				callback.accept(Result2(errorCode, errorMessage ?: StringDecoder.decode(byteArrayOf(), 52)))
			}
		}
		
		override fun onAdLoaded(entries: List<IBasicCPUData>) {
			// The flag is set before the empty check, so an empty load also counts as the one
			// delivery, and later errors are dropped.
			if (!loaded.compareAndSet(false, true)) return
			if (entries.isEmpty()) {
				// Code 1 with no list marks an empty load, unlike 0 for success.
				callback.accept(Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 186)))
				return
			}
			val messages = ArrayList<ShareMessage>()
			if (entries.isNotEmpty()) {
				entries.forEach { data ->
					EventNames.TaggedLogger.log(DefaultRouteName, ByteArrayStringDecoder.decode(byteArrayOf(), 112), ByteArrayStringDecoder.decode(byteArrayOf(), 7) + data.title + StringDecoder.decode(byteArrayOf(), 98) + data.type)
					val type = data.type
					// Items of one decoded type are skipped while RouteCache is disabled, so
					// messages can be shorter than entries.
					if (type == StringDecoder.decode(byteArrayOf(), 54) && !RouteCache.instance.enabled) return@forEach
					val item = ShareMessage().apply {
						description = data.title
						subtitle = data.desc
						summary = data.author
						author = data.updateTime
						imageUrl = data.contentClickUrl
						caption = StringDecoder.decode(byteArrayOf(), 33)
						enabled = data.isNeedDownloadApp
						channel = data.baiduLogoUrl
						url = data.brandName
						data.hotId
						linkId = data.hotWord
						
						val cached = data.image?.let { ByteArrayStringDecoder.decode(byteArrayOf(), 246) + it }
						data.score
						pair = config
						
						// Known types map to 4 (large images, or small ones if there are none), 5
						// (no tags) or 3 (thumbnail only). Any other type uses the same image
						// fallback and becomes 1 if any URL exists, else 0. For example, empty
						// imageUrls with three smallImageUrls gives those three tags and type 1.
						when (type) {
							StringDecoder.decode(byteArrayOf(), 115) -> {
								tags = if (data.imageUrls.isNullOrEmpty()) data.smallImageUrls else data.imageUrls
								this.type = 4
							}
							StringDecoder.decode(byteArrayOf(), 165) -> this.type = 5
							StringDecoder.decode(byteArrayOf(), 33) -> {
								tags = listOf(data.thumbUrl)
								this.type = 3
							}
							else -> {
								val tags = if (data.imageUrls.isNullOrEmpty()) data.smallImageUrls else data.imageUrls
								val size = tags?.size ?: 0
								this.tags = tags
								this.type = if (size > 0) 1 else 0
							}
						}
						
						// Type 5 items get no CpuViewRegistrar, so their callback is left unset.
						if (this.type != 5) {
							this.callback = CpuViewRegistrar(data, this)
						}
					}
					messages.add(item)
				}
			}
			EventNames.TaggedLogger.log(DefaultRouteName, ByteArrayStringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 128) + messages.size)
			// Code 0 with the built list, which may be empty if every entry was skipped.
			callback.accept(Result2(0, StringDecoder.decode(byteArrayOf(), 230), messages))
		}
		
		override fun onDisLikeAdClick(reasonCode: Int, reasonMessage: String?) {
			val tag = ByteArrayStringDecoder.decode(byteArrayOf(), 195)
			val builder = StringBuilder()
			// ArgAppender writes the reason code into the builder before the separator and message
			// are appended.
			ArgAppender.append(byteArrayOf(), 69, builder, reasonCode)
			EventNames.TaggedLogger.log(DefaultRouteName, tag, builder.append(StringDecoder.decode(byteArrayOf(), 195)).append(reasonMessage).toString())
		}
		
		override fun onLpCustomEventCallBack(
			eventData: HashMap<String, Any?>,
			callback: NativeCPUManager.DataPostBackListener
		) {
			EventNames.TaggedLogger.log(DefaultRouteName, StringDecoder.decode(byteArrayOf(), 50), ByteArrayStringDecoder.decode(byteArrayOf(), 228) + eventData)
		}
		
		/**
		 * This callback and the two video download callbacks below only log.
		 */
		override fun onExitLp() {
			EventNames.TaggedLogger.log(DefaultRouteName, StringDecoder.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 53))
		}
		
		override fun onVideoDownloadSuccess() {
			EventNames.TaggedLogger.log(DefaultRouteName, ByteArrayStringDecoder.decode(byteArrayOf(), 70), ByteArrayStringDecoder.decode(byteArrayOf(), 245))
		}
		
		override fun onVideoDownloadFailed() {
			EventNames.TaggedLogger.log(DefaultRouteName, StringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 1))
		}
	}
	
}
