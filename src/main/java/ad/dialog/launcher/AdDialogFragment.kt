/*
 * Shows an ad in a full-width, transparent, undimmed dialog pinned to the top centre of the
 * screen. Its settings come from AdParams, which is stored in the arguments bundle and read back
 * on each access. When the view is created, it decides whether an ad can be shown. An empty id, or
 * a missing ad when no close button is wanted, sets result -2 and dismisses the dialog. Otherwise
 * AdLoader builds the ad into the container, with two listeners made from this fragment. On
 * dismiss, any waiting callback gets one ERROR result and is then cleared.
 */
package ad.dialog.launcher

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ad.view.info.AdInfo2
import app.ad.observer.AdResult
import app.ads.loader.core.AdLoader
import app.binding.media.ResultCallback
import app.crash.report.DebugLog
import app.lifecycle.binding.AdDialogBinding
import app.text.decoder.ByteArrayStringDecoder
import app.text.decoder.StringDecoder
import app.text.args.ArgAppender
import app.ui.host.ViewGroupHost
import app.ui.sheet.BaseSheetDialogFragment
import app.ui.sheet.DialogStateHelper
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告弹窗Fragment
 */
class AdDialogFragment : BaseSheetDialogFragment() {

    companion object {
        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 194)
        }

        /**
         * Lets DismissOnClickListener read the params of a given fragment.
         */
        fun getParams(fragment: AdDialogFragment): AdParams = fragment.params
    }

    /**
     * Gets at most one result, sent from onDismiss, because it is nulled straight after.
     */
    var resultSubject: ResultCallback<AdResult<AdInfo2>>? = null
    /**
     * The setter replaces the whole arguments bundle, so params survive recreation. The getter
     * throws if no arguments were set, so params must be assigned before the view is built.
     */
    var params: AdParams
        get() = requireArguments().getSerializable("params") as AdParams
        set(value) { arguments = Bundle().apply { putSerializable("params", value) } }
    /**
     * Assigned in createBinding; reading it earlier throws.
     */
    lateinit var binding: AdDialogBinding

    override fun getTheme(): Int = R.style.wd8
    override fun getWindowAnimations(): Int { return -1 }// 窗口动画[-1不使用动画]
    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getWindowWidth(): Int { return -1 }
    override fun getGravity(): Int { return Gravity.TOP or Gravity.CENTER_HORIZONTAL }// 窗口位置
    override fun getBackgroundDrawable(): Drawable {
        val drawable = resources.getDrawable(android.R.color.transparent, null)
        return drawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DialogStateHelper(context, R.style.wd8)
        // A zero dim amount leaves the screen behind the ad undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onInitBinding() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.on7, container, false)
        // The loading view shows only when params ask to load on start.
        if (params.loadOnStart) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The status is always ERROR; hasError only picks which message goes with it.
        resultSubject?.let {
            it.accept(
                AdResult(
                    AdInfo2(params.adId),
                    AdStatus.ERROR,
                    if (params.hasError) StringDecoder.decode(byteArrayOf(), 52) else ByteArrayStringDecoder.decode(byteArrayOf(), 214)
                )
            )
        }
        resultSubject = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            ArgAppender.invokeOnView(byteArrayOf(), 251, window.decorView, 5638)

            // Cutout mode exists only from API 28; SHORT_EDGES lets the window reach into the
            // cutout area.
            if (Build.VERSION.SDK_INT >= 28) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        val adId = params.adId
        val showClose = params.showClose
        val tag = ByteArrayStringDecoder.decode(byteArrayOf(), 176)
        val builder = StringBuilder()
        ArgAppender.appendArg(byteArrayOf(), 219, builder, adId)
        DebugLog.logDebug(tag, builder.append(StringDecoder.decode(byteArrayOf(), 85)).append(showClose).toString())

        // Example cases: adId "" gives false; showClose false with no cached ad gives false;
        // showClose true gives true even when no ad is cached yet.
        val hasAd = when {
            adId.isEmpty() -> {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 70))
                false
            }

            !showClose && !AdLoader.instance.hasAd(adId) -> {
                DebugLog.logDebug(
                    StringDecoder.decode(byteArrayOf(), 121),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 80)
                )
                AdLoader.instance.isLoaded(adId)
                false
            }

            else -> true
        }
        if (hasAd) {
            // body view
            val bodyView = binding.adContainer
            val listener = AdStatusHandler(this)
            val listener2 = AdStateInitializer(this)
            // listener2 handles set-up and listener handles status changes; both hold this
            // fragment.
            AdLoader.instance.createAndRequest(adId, ViewGroupHost(bodyView), this, listener2, listener)
        } else {
            setDialogResult(-2)
            // dismissAllowingStateLoss avoids an exception if state was already saved; onDismiss
            // then still reports ERROR.
            dismissAllowingStateLoss()
        }
    }

    /**
     * hasError is declared in the body, so equals, hashCode, toString and copy ignore it, but Java
     * serialization still keeps it.
     */
    data class AdParams(
        val adId: String,
        val showClose: Boolean,
        val autoDismiss: Boolean,
        val loadOnStart: Boolean,
    ) : java.io.Serializable {
        var hasError: Boolean = false
    }
}
