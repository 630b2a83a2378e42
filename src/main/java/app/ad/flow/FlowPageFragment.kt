/*
 * Hosts two ad slots on one page and finishes its activity when the user closes it or when the top
 * slot's status calls for it. The factory stores two strings and two status callbacks on a new
 * instance. Once the view exists, each string goes as the first argument of an AdLoader request
 * for its container. Top results go to StatusLogConsumer and bottom results to StatusObserver, and
 * both read this fragment's callbacks and binding, so those must be set before the view is
 * created.
 */
package app.ad.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.media.ResultCallback
import app.ads.loader.core.AdLoader
import app.ui.host.HostFactory
import app.ads.view.click.debounceClicks
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.main.ui.databinding.PageBinding
import app.text.codec.bytes.xor.decode.ByteDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class FlowPageFragment : BaseBindingFragment<PageBinding>() {

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 17)
        }

        /**
         * Assigns the strings and callbacks directly on the new instance; onViewCreated and the
         * two consumers read them later.
         */
        fun newInstance(
            title: String,
            subtitle: String,
            topObserver: ResultCallback<AdStatus?>,
            bottomObserver: ResultCallback<AdStatus?>
        ) = FlowPageFragment().apply {
            titleText = title
            subtitleText = subtitle
            this.topObserver = topObserver
            this.bottomObserver = bottomObserver
        }

        /**
         * Does nothing when the fragment is detached, because activity is then null.
         */
        fun closeHost(host: FlowPageFragment) {
            host.activity?.finish()
        }
    }

    /**
     * Defaults to the shared consumer that ignores every status, so a fragment built without
     * newInstance reports nothing upward.
     */
    var topObserver: ResultCallback<AdStatus?> = AdStatusConsumer.TOP

    var bottomObserver: ResultCallback<AdStatus?> = AdStatusConsumer.BOTTOM

    var titleText: String = ""

    var subtitleText: String = ""

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): PageBinding {
        return PageBinding.inflate(inflater, group, false)
    }

    override fun onBindingReady() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loader = AdLoader.instance
        loader.createRequest(titleText, HostFactory.create(binding.topContainer), viewLifecycleOwner, callback = StatusLogConsumer(this))
        AdLoader.instance.createRequest(subtitleText, HostFactory.create(binding.bottomContainer), viewLifecycleOwner, callback = StatusObserver(this))
        // The close button reports CLOSE through the top callback only, and does so before
        // finishing the activity.
        binding.closeButton.debounceClicks {
            topObserver.accept(AdStatus.CLOSE)
            closeHost(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
