/*
 * Runs the search screen by wiring the input field, the search, clear and back buttons, and a
 * wrapping hotword list to a SearchViewModel shared with the hosting activity. A search reads the
 * trimmed keyword from the view model and passes it to onSearch along with the SearchActivity.
 * Tapping a hotword does the same with its keyword, and clearing sends an empty term.
 * onActivityCreated binds the view model, restores a stored keyword from PreferenceStore, observes
 * hotwords to fill the list, and starts SearchResultsLoader in the view model's scope.
 */
package app.search.model

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.android.dctsrjo.zuctsbanana.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.launch
import app.search.SearchActivity
import app.core.ui.kit.base.list.MultiTypeAdapter
import app.core.ui.kit.base.screen.BaseActivity
import app.core.ui.kit.base.screen.BaseBindingFragment
import app.core.ui.kit.base.screen.DialogThemeConstants
import app.base.data.Resource
import app.core.ui.kit.base.store.PreferenceStore
import app.core.ui.kit.base.layout.spacing.Spacing
import app.main.ui.page.databinding.AdClickListener
import app.binding.media.ResultCallback
import app.widget.recycler.decoration.SpacingDecoration
import lib.text.StringDecoder

class SearchFragment : BaseBindingFragment<AdClickListener>() {


    val adapter = MultiTypeAdapter()

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; lazy delays
     * creation until first use, which must come after attachment because requireActivity throws
     * otherwise.
     */
    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun showKeyboard() {
        // Posting defers the work until the view has been laid out, so focus and the soft input
        // request reach an attached field.
        binding.searchInput.post {
            // 将焦点移动到编辑器的末尾
            val length: Int = binding.searchInput.getText()?.length ?: 0
            if (length > 0) {
                binding.searchInput.setSelection(length)
            }
            // 显示键盘
            binding.searchInput.requestFocus()
            val imm = binding.searchInput.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchInput, 0)
        }
    }

    override fun initListeners() {

        binding.searchInput.setOnEditorActionListener { v, actionId, event ->

            if (actionId == 0 || actionId == 3 || actionId == 6) {
                // Action IDs 0, 3 and 6 are the unspecified, search and done IME actions; each
                // becomes a search-button click, so keyboard and button share the same checks.
                binding.searchButton.performClick()
            }

            // Returns true for every action, including ones not matched above, so the field
            // consumes them all.
            return@setOnEditorActionListener true
        }

        binding.backButton.setOnClickListener {
            // If the fragment is detached or the host is not a BaseActivity, the as? cast yields
            // null and the tap does nothing.
            val activity = activity

            (activity as? BaseActivity)?.close()
        }

        binding.searchButton.setOnClickListener {

            // Trimming happens before the emptiness check, so input of only spaces, such as "   ",
            // becomes empty and no search starts.
            val word = viewModel.keyword.value?.trim()

            if (word.isNullOrEmpty()) {
                return@setOnClickListener
            }

            // Searching needs a SearchActivity host; under any other host the tap is ignored.
            val activity = activity as? SearchActivity ?: return@setOnClickListener

            viewModel.onSearch(word.toString(), activity)
        }

        binding.clearButton.setOnClickListener {

            val activity = activity as? SearchActivity ?: return@setOnClickListener

            // Clearing passes an empty term through the same onSearch path that searches use.
            viewModel.onSearch("", activity)
        }

        // Registers ItemAdapter as the handler for Suggestion items; its callback runs the tapped
        // keyword as a search.
        adapter.register(
            Suggestion::class,
            ItemAdapter(
                object : ResultCallback<Suggestion> {
                    override fun accept(item: Suggestion) {

                        val activity = activity as? SearchActivity ?: return

                        viewModel.onSearch(item.keyword, activity)
                    }
                }
            )
        )

        binding.hotwordList.let {
            // Row direction with wrapping flows hotwords across the line and onto new lines when
            // the row fills.
            it.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            it.addItemDecoration(
                SpacingDecoration(requireContext())
                    .apply {
                        // 间距只读取一次并缓存
                        if (DialogThemeConstants.itemSpacing == 0) {
                            // Cached in a shared field so the dimension is read once per process;
                            // a cached 0 counts as unset and is read again.
                            DialogThemeConstants.itemSpacing = DialogThemeConstants.context().resources
                                .getDimensionPixelOffset(R.dimen.search_item_spacing)
                        }
                        spacing = Spacing(DialogThemeConstants.itemSpacing)
                    }
            )
            // With clipToPadding off, items can scroll into the list's padding instead of being
            // cut at its edge.
            it.clipToPadding = false
            it.adapter = adapter
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return AdClickListener.inflate(inflater, container, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setViewModel(viewModel)

        // Creates the shared store if none exists, so the !! on the next statement finds an
        // instance.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore(null)
        }
        // The stored value is used only if it is a non-empty CharSequence; otherwise the keyword
        // keeps its current value.
        val content = PreferenceStore.instance!!
            .get(StringDecoder.decode(byteArrayOf(), 16)) as? CharSequence

        if (content != null && content.isNotEmpty()) {
            viewModel.keyword.value = content
        }


        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed;
        // non-success resources are skipped, leaving the last submitted list on screen.
        viewModel._hotwords.observe(viewLifecycleOwner, object : Observer<Resource<List<Suggestion>>> {
            override fun onChanged(value: Resource<List<Suggestion>>) {
                if (!value.isSuccess()) {
                    return
                }

                adapter.submit(value.data)

            }
        })

        // Launched in the view model's scope, so loading continues past this view and ends when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            SearchResultsLoader(viewModel).load()
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

    }
}
