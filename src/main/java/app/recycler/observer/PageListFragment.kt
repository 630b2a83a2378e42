/*
 * Hosts a list screen whose title, rows and row refreshes are driven by a view model shared across
 * the activity. When the view is created, it logs an event, builds the title and starts the popup
 * load with a handler that reports dismissal. It then attaches three observers, each reaching back
 * into this fragment's binding or adapter.
 */
package app.recycler.observer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.ui.databinding.ListHost
import app.data.items.Step
import ads.callback.PopupScenesViewModel
import app.recycler.status.StatusDelegate
import app.scan.LogUtilsKt
import com.base.ui.fragment.binding.common.BaseBindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.function.callback.result.BooleanResultConsumer
import com.text.codec.bytes.decode.impl.ByteArrayStringDecoder
import support.strings.StringDecoder

class PageListFragment : BaseBindingFragment<ListHost>() {
    /**
     * Lazy, so the activity-scoped provider is only queried on first read; requireActivity throws
     * if that happens before attach.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            requireActivity()
        )[PopupScenesViewModel::class.java]
    }

    val viewModel: PopupScenesViewModel
        get() = viewModelLazy.value

    /**
     * Only Step items have a registered binder, StatusDelegate, so the list is expected to hold
     * Step rows.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(Step::class, StatusDelegate())
        }
    }

    val adapter: MultiTypeAdapter
        get() = adapterLazy.value

    /**
     * Set by callers before the popup completes; DismissConsumer calls it with this fragment and
     * the result, then sets it back to null.
     */
    var dismissCallback: BooleanResultConsumer<Fragment, Boolean>? = null

    override fun onViewCreated() {
        val dId = viewModel.state.packageName
        LogUtilsKt.logEvent(
            dId,
            mapOf(ByteArrayStringDecoder.decode(byteArrayOf(), 22) to StringDecoder.decode(byteArrayOf(), 243))
        )
        // the title prefix is stored XOR-chained and is unchained in place
        val titleBytes = byteArrayOf()
        // Walks from the last byte down to index 1, XORing each byte with the one before it while
        // that one is still unchanged, so the order must stay descending; for example [1, 3, 6]
        // becomes [83, 2, 5].
        var index = titleBytes.size - 1
        while (index >= 1) {
            val previous = index - 1
            titleBytes[index] = (titleBytes[index].toInt() xor titleBytes[previous].toInt()).toByte()
            index = previous
        }
        // The first byte has no predecessor and is XORed with the fixed value 82 instead; an empty
        // array skips both steps.
        if (titleBytes.isNotEmpty()) titleBytes[0] = (82 xor titleBytes[0].toInt()).toByte()
        binding.titleText.text =
            StringBuilder().append(String(titleBytes, Charsets.UTF_8))
                .append(ByteArrayStringDecoder.decode(byteArrayOf(), 48)).toString()
        // The popup load starts before the observers attach; its result later reaches
        // dismissCallback through DismissConsumer.
        viewModel.loadPopup(DismissConsumer(this))
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and never touch a released binding.
        viewModel.adLoaded.observe(viewLifecycleOwner, StatusObserver(this))
        viewModel.items.observe(viewLifecycleOwner, ListObserver(this))
        viewModel.progress.observe(viewLifecycleOwner, PositionObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ListHost {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return ListHost.inflate(
            inflater, parent, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    companion object {
        /**
         * Runs once when the class is first loaded; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 90)
        }
    }
}
