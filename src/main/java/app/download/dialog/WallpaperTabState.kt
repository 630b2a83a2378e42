/*
 * This fragment inflates the kir layout and places a routed child fragment in its container. Back
 * finishes the activity. The toggle button hands a URI intent to a handler from the app component,
 * logs an event, and finishes the activity. The panel is visible only when a boolean argument is
 * true.
 */
package app.download.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.AppComponentHolder
import app.base.BaseBindingFragment
import app.cache.util.CacheEventDispatcher
import app.databinding.KirBinding
import app.report.EventReporter
import app.routing.fragment.FragmentRouter
import app.text.ByteStringDecoder
import app.web.callback.HandlerProvider
import com.android.dctsrjo.zuctsbanana.R

class WallpaperTabState : BaseBindingFragment<KirBinding>() {
    companion object {
        /**
         * Runs once, when the companion object is first initialized, not for each fragment
         * instance.
         */
        init {
            // Undo the chained XOR on the encoded bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (105 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            ByteStringDecoder.decode(byteArrayOf(), 217)
        }
    }

    override fun setupViews() {
        EventReporter.report(ByteStringDecoder.decode(byteArrayOf(), 26))
    }
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): KirBinding {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.kir, group, false)
    }
    /**
     * Fragment 创建完成后的初始化
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // createFragment can return null, and in that case nothing is added and the container
        // stays empty.
        val fragment = FragmentRouter.instance.createFragment(0, ByteStringDecoder.decode(byteArrayOf(), 211))
        
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            // The tag lets the child be found again through childFragmentManager, and commit only
            // schedules the add, so it is not in place on return.
            transaction.add(com.qq.e.R.id.container, it, ByteStringDecoder.decode(byteArrayOf(), 73))
            transaction.commit()
        }
        
        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }
        
        // A missing arguments bundle, a missing key or false all hide the panel, and only an
        // explicit true shows it.
        binding.panel.visibility = if (arguments?.getBoolean(ByteStringDecoder.decode(byteArrayOf(), 192), false) == true) View.VISIBLE else View.GONE
        binding.toggleButton.setOnClickListener {
            // If the provider is not a HandlerProvider, the as? cast yields null and the click
            // does nothing, so the activity stays open.
            val provider = AppComponentHolder.baseAppComponent.provider() as? HandlerProvider
            provider?.let {
                // Undo the chained XOR on the encoded bytes
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // Same downward XOR as the other listeners, with 2 as the key for the first byte.
                if (bytes.isNotEmpty()) bytes[0] = (2 xor bytes[0].toInt()).toByte()
                CacheEventDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                val intent = Intent().apply {
                    data = Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 208))
                }
                it.getHandler().handleIntent(requireContext(), intent)
                // The screen closes once the intent has been handed over, and what the handler did
                // with it is not checked.
                requireActivity().finish()
            }
        }
    }
    
    fun onPostLayout() {
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
