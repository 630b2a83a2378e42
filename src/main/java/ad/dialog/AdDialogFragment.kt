/*
 * Shows an ad inside a dialog fragment and closes the host activity when the ad ends. The factory
 * stores the slot id in the fragment arguments and the status callback in a field. Once the view
 * exists, the fragment requests an ad for that slot into the binding's container. Each result is
 * logged and passed to the callback, and some statuses also trigger closeHost.
 */
package ad.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.databinding.SohBinding
import ad.log.AdLogger
import app.binding.media.ResultCallback
import app.ads.loader.core.AdLoader
import app.base.ui.AdClickListener
import app.base.ui.BaseBindingFragment
import app.ui.animation.ItemViewHolder
import app.ui.host.HostFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import util.text.StringDecoder

class AdDialogFragment : BaseBindingFragment() {

    /**
     * The value is kept in the arguments bundle, so requireArguments throws if no bundle has been
     * set. A missing key reads as "".
     */
    private var slotId: String
        get() = requireArguments().getString("slotId", "")
        set(value) = requireArguments().putString("slotId", value)
    /**
     * This is not stored in the arguments, so a fragment the system rebuilds falls back to the
     * no-op consumer.
     */
    internal var statusCallback: ResultCallback<AdStatus?> = IgnoreStatusConsumer

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = SohBinding.inflate(layoutInflater, container, false)
        binding.imgClose.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.instance.createRequest(
            slotId,
            HostFactory.create(getBinding<SohBinding>().flAdContainer),
            viewLifecycleOwner,
            ItemViewHolder()
        ) { result ->
            AdLogger.instance.log(StringDecoder.decode(byteArrayOf(), 97) + result)
            // The callback gets each status before any close, so it still runs while the activity
            // is open.
            statusCallback.accept(result.status)
            // AdStatus ordinals after which the dialog is closed
            when (result.status.ordinal) {
                4 -> closeHost(this@AdDialogFragment)
                6, 7 -> closeHost(this@AdDialogFragment)
                else -> {}
            }
        }
    }

    object IgnoreStatusConsumer : ResultCallback<AdStatus?> {
        override fun accept(result: AdStatus?) {}
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun create(slotId: String, statusCallback: ResultCallback<AdStatus?>) = AdDialogFragment().apply {
            // This must come before the slotId assignment, because that setter writes into
            // requireArguments().
            arguments = Bundle()
            this.slotId = slotId
            this.statusCallback = statusCallback
        }

        /**
         * Uses the activity's own close() when it implements AdClickListener and finishes it
         * otherwise. With no activity attached, nothing happens.
         */
        fun closeHost(fragment: AdDialogFragment) {
            val hostActivity = fragment.activity as? AdClickListener
            hostActivity?.close()
            if (hostActivity == null) {
                fragment.activity?.finish()
            }
        }
    }
}
