/*
 * Fragment that shows the FingerHintBinding layout and removes itself when shared state changes.
 * When the activity is created, it subscribes the cache dispatcher and then calls loadData.
 * loadData schedules a five-second task that reports code -3 to a lazily built button observer. It
 * also observes StateHolder's stateData, and every emission triggers removeSelf.
 */
package app.feed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.log.Logger
import app.base.ui.fragment.BaseBindingFragment
import app.base.ui.task.DelayedTaskBuilder
import app.common.state.StateHolder
import app.cache.util.CacheEventDispatcher
import app.feed.databinding.FingerHintBinding
import app.reward.dialog.RewardDialogFragment
import app.text.decode.ByteArrayStringDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver

class CardItemAdapter : BaseBindingFragment<FingerHintBinding>() {
    /**
     * Lazy, so the observer is built only when the delayed task first uses it, not when the
     * fragment is constructed.
     */
    private val btnObserver = lazy {
        BtnInterfaceObserver(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FingerHintBinding {
        return FingerHintBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initView() {
    }

    /**
     * Assigned only in loadData; reading it before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var task: DelayedTaskBuilder.Task
    private fun loadData() {
        // After 5 seconds the button observer is notified with code -3.
        task = DelayedTaskBuilder(lifecycleScope).schedule(5000L, Runnable {
            if (RewardDialogFragment.isLogEnabled(1)) {
                Logger.d(ByteArrayStringDecoder.decode(byteArrayOf(), 23).toString())
            }
            btnObserver.value.onResult(
                -3
            )

        })

        // Bound to viewLifecycleOwner, so observation ends together with the fragment's view
        // rather than the fragment itself.
        StateHolder.getInstance().stateData.observe(viewLifecycleOwner) {
            removeSelf()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheEventDispatcher.subLikerData(ByteArrayStringDecoder.decode(byteArrayOf(), 177))
        // Runs after super, when the view and its viewLifecycleOwner already exist, which the
        // observe call in loadData needs.
        loadData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Removes this fragment from its parent fragment manager, if it is still attached to one.
    private fun removeSelf() {
        // parentFragmentManager throws IllegalStateException once the fragment is detached; that
        // becomes null, and removal is then skipped.
        val fragmentManager = try {
            parentFragmentManager
        } catch (_: Exception) {
            null
        }
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().apply {
                remove(this@CardItemAdapter)
                // Allows state loss, so the removal still commits if the host has already saved
                // its state.
                commitAllowingStateLoss()
            }
        }
    }


    companion object CardHolder


}
