/*
 * Shows a plaque ad in a dialog-sized fragment and closes its host when the ad ends. newInstance
 * stores the ad position id in the arguments and sets the listener. onActivityCreated then reads
 * the id, tracks an event and sizes the container. After a one-second delay it asks AdLoader for
 * an ad hosted in adFrame. The load callback passes shown, clicked, closed and failed states to
 * the listener, and closed or failed states, like the close button, go through finishFragment,
 * which closes the activity and sends a close report carrying the autoClose flag.
 */
package ads.plaque.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.media.ResultCallback
import app.ads.loader.core.AdLoader
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.ads.sdk.loader.core.entry.listener.PlaqueAdListener
import app.ui.host.ViewGroupHost
import app.ads.view.click.debounceClicks
import app.base.lib.ui.common.fragment.AdClickListener
import app.base.lib.ui.common.fragment.BaseBindingFragment
import app.base.lib.ui.common.fragment.DialogThemeConstants
import app.base.lib.ui.common.settings.SettingsStore
import app.base.lib.util.cipher.ByteCipher
import app.main.core.service.ServiceRegistry
import app.main.core.stats.report.close.CloseReporter
import app.main.core.track.EventTracker
import app.main.ui.ad.plaque.log.core.AdLogs
import app.main.ui.databinding.PlaqueAdBinding
import app.support.text.codec.string.StringCipher
import codec.text.TextCipher
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlaqueAdFragment : BaseBindingFragment<PlaqueAdBinding>() {

    var listener: PlaqueAdListener? = null
    var flowPath: FlowPath? = null
    var autoClose: Boolean = false

    override fun releaseAd() {}
    override fun onDestroyView() { super.onDestroyView() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a position id there is nothing to load, so the host is closed at once and no
        // tracking, layout or ad request happens.
        val posId = arguments?.getString(PlaqueAdFragment.ARG_KEY) ?: run {
            finishFragment()
            return
        }

        // A missing or non-Boolean setting leaves autoClose false; this value is sent with every
        // later close report.
        autoClose = SettingsStore.getInstance().getValue(StringCipher.decode(byteArrayOf(), 178)) as? Boolean ?: false

        // Decodes the XOR-chained event name bytes
        val eventBytes = byteArrayOf()
        // The loop runs from the last byte down, so each byte is XORed with its predecessor before
        // that predecessor is itself changed; for bytes [a, b] the result is [61 xor a, b xor a].
        // An empty array skips both steps.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (61 xor eventBytes[0].toInt()).toByte()
        // With no flowPath set, the event is tracked with an empty parameter map.
        EventTracker.track(String(eventBytes, Charsets.UTF_8), flowPath?.param ?: emptyMap())

        val adContainer = binding().adContainer
        val layoutParams = adContainer.layoutParams
        // This is skipped when the container has no layout params yet; otherwise its width follows
        // the dialog theme and its height fills the parent.
        layoutParams?.let {
            it.width = DialogThemeConstants.width()
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            adContainer.layoutParams = it
            adContainer.requestLayout()
        }

        // The request waits one second on the main dispatcher, and the view lifecycle owner is
        // passed to the loader together with the adFrame host.
        uiScope().launch(Dispatchers.Main) {
            delay(1000)
            AdLoader.instance.createRequest(
                adId = posId,
                host = ViewGroupHost(binding().adFrame),
                owner = viewLifecycleOwner,
                callback = object : ResultCallback<AdEntry<AdRequest>> {
                    override fun accept(result: AdEntry<AdRequest>) {
                        val resultBytes = byteArrayOf()
                        ByteCipher.decode(resultBytes, 65)
                        AdLogs.logger().log("$LOG_TAG ${String(resultBytes, Charsets.UTF_8)}$result")
                        // Dispatch on the ordinal of the entry's load state
                        when (result.status.ordinal) {
                            // Ordinals 3 and 4 only forward shown and clicked to the listener,
                            // while 6 and 7 also close the host; any other ordinal is only logged
                            // above.
                            3 -> {
                                val stateBytes = byteArrayOf()
                                ByteCipher.decode(stateBytes, 89)
                                AdLogs.logger().log("$LOG_TAG ${String(stateBytes, Charsets.UTF_8)} ")
                                listener?.onAdShown()
                            }
                            4 -> {
                                val stateBytes = byteArrayOf()
                                ByteCipher.decode(stateBytes, 182)
                                AdLogs.logger().log("$LOG_TAG ${String(stateBytes, Charsets.UTF_8)} ")
                                listener?.onAdClicked()
                            }
                            6 -> {
                                val stateBytes = byteArrayOf()
                                ByteCipher.decode(stateBytes, 188)
                                AdLogs.logger().log("$LOG_TAG ${String(stateBytes, Charsets.UTF_8)} ")
                                listener?.onAdClosed()
                                finishFragment()
                            }
                            7 -> {
                                val prefix = "$LOG_TAG${TextCipher.decode(byteArrayOf(), 50)}"
                                val stateBytes = byteArrayOf()
                                ByteCipher.decode(stateBytes, 116)
                                AdLogs.logger().log("$prefix${String(stateBytes, Charsets.UTF_8)} ")
                                listener?.onAdFailed()
                                finishFragment()
                            }
                            else -> {}
                        }
                    }
                }
            )
        }

        // The close button goes through the same close path as a closed or failed ad, with
        // repeated taps debounced.
        binding().closeButton.debounceClicks {
            finishFragment()
        }
    }

    /**
     * The fragment closes through the activity's closeAd when the activity implements
     * AdClickListener, and otherwise finishes the activity. The close is reported unless the
     * registry returns an instance whose isEnabled() is false, so a null lookup still reports.
     * Each call sends one more report.
     */
    fun finishFragment() {
        (activity as? AdClickListener)?.closeAd() ?: run { activity?.finish() }
        val kl = ServiceRegistry.get(StringCipher.decode(byteArrayOf(), 219)) as KL?
        if (kl?.isEnabled() ?: true) {
            CloseReporter.get().report(autoClose)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PlaqueAdBinding {
        return PlaqueAdBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Only the position id goes in the arguments; the listener is a plain field, so a fragment
         * recreated by the system has a null listener and its ?. calls do nothing.
         */
        fun newInstance(posId: String, listener: PlaqueAdListener) = PlaqueAdFragment().apply {
            arguments = Bundle().apply { putString(ARG_KEY, posId) }
            this.listener = listener
        }

        @JvmField
        val LOG_TAG: String

        @JvmField
        val ARG_KEY: String

        /**
         * This runs once when the companion is first initialised, so ARG_KEY is set before
         * newInstance writes it or onActivityCreated reads it. Both strings use the same backward
         * XOR chain as the event name, each with its own first-byte key.
         */
        init {
            // Decodes the XOR-chained tag and argument key bytes
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (193 xor tagBytes[0].toInt()).toByte()
            LOG_TAG = String(tagBytes, Charsets.UTF_8)

            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (82 xor keyBytes[0].toInt()).toByte()
            ARG_KEY = String(keyBytes, Charsets.UTF_8)
        }
    }
}
