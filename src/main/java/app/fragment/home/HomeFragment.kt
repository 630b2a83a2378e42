/*
 * Shows the home layout for an index and text that newInstance stores in the arguments and
 * loadData copies into item and text, defaulting to zero and empty text when arguments are
 * missing. It observes the shared CacheHolder holder through ChannelFragmentObserver while its
 * view lives, and removes any pending child fragment when the view is destroyed.
 */
package app.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.guard.text.cipher.core.StringCipher
import app.routing.fragment.CacheHolder
import app.main.common.ads.log.log
import app.base.BaseViewModel
import app.base.binding.BaseBindingFragment
import app.main.common.tools.LogTarget
import app.main.feature.home.databinding.HomeBinding
import com.android.app.client.R
import runtime.text.StringDecoder

class HomeFragment : BaseBindingFragment<HomeBinding, BaseViewModel>() {

    @JvmField
    var item = 0

    @JvmField
    var text = ""

    /**
     * Child fragment that detachFragment removes; it is reset to null on every call, whether or
     * not it was attached.
     */
    @JvmField
    var pending: Fragment? = null

    override fun getLayoutId() = R.layout.home

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments in the same activity share one HomeViewModel;
        // requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity())
            .get(HomeViewModel::class.java)
    }

    override fun loadData() {
        item = arguments?.getInt(StringCipher.decrypt(byteArrayOf(), 181)) ?: 0
        text = arguments?.getString(StringDecoder.decode(byteArrayOf(), 255)).orEmpty()
    }

    override fun initViews() = binding.title.setVisibility(View.VISIBLE)

    /**
     * Tied to viewLifecycleOwner, so updates stop once this view is destroyed.
     */
    override fun initListeners() =
        CacheHolder.instance.holder.observe(viewLifecycleOwner, ChannelFragmentObserver(this))
    companion object {
        fun newInstance(index: Int, text: String): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode(byteArrayOf(), 229), index)
                    putString(StringCipher.decrypt(byteArrayOf(), 195), text)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachFragment()
    }

    // Removes the pending child fragment if it is still attached, then forgets it.
    fun detachFragment() {
        val frag = pending
        if (frag != null) {
            LogTarget.DEFAULT.log(
                StringCipher.decrypt(byteArrayOf(), 164),
                StringCipher.decrypt(byteArrayOf(), 173) + frag
            )
            // When frag is not added, takeIf yields null and the transaction is never committed.
            childFragmentManager.beginTransaction()
                .takeIf { frag.isAdded }
                ?.remove(frag)
                ?.commit()
        }
        pending = null
    }
}
