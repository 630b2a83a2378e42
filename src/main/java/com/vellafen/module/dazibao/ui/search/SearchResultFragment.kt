/*
 * Shows search results in a WebView, inside a routed fragment with a toolbar and an action button.
 * In onActivityCreated the search text is chosen from the injected searchKey or from the
 * activity-scoped SearchViewModel. That text is stored as the pending URL and used to build the
 * first page the WebView loads. The toolbar's back button steps through the web history before
 * asking the host activity to navigate back. The WebView is stopped and destroyed with the view.
 */
package com.vellafen.module.dazibao.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.BaseBindingFragment
import app.base.ui.AdClickListener
import app.databinding.SearchResultBinding
import app.search.model.SearchViewModel
import app.text.StringConcat
import app.web.client.AppInstallPopupScenes
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

@Route(path = "/dazibao/search/result")
class SearchResultFragment : BaseBindingFragment() {
    /**
     * Scoped to requireActivity(), so it is shared with the activity's other fragments and may
     * only be touched once this fragment is attached.
     */
    val viewModel: AppInstallPopupScenes by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AppInstallPopupScenes::class.java)
    }
    private val keywordModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    /**
     * Filled by the ARouter injector in onActivityCreated; a null or empty value falls back to the
     * shared search text.
     */
    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = ""

    override fun initData() {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        SearchResultBinding.inflate(inflater, container, false)

    override fun initListener() {
        getBinding<SearchResultBinding>().toolbar.setNavigationOnClickListener {
            // The web page goes back first; the host is asked to leave only when it has no history
            if (!viewModel.goBack(getBinding<SearchResultBinding>().webView)) {
                activity?.let {
                    if (it is AdClickListener) {
                        it.onNavigateBack()
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the keyword is chosen, since it sets searchKey from the arguments.
        ARouter.getInstance().inject(this)
        getBinding<SearchResultBinding>().toolbar.title = o0O0oOoO_2.ooOoO0o(byteArrayOf(), 193)
        viewModel.setupWebView(getBinding<SearchResultBinding>().webView, "", null, false)
        // A routed search key takes precedence over the shared search text
        val keyword = (keywordModel.searchEvent.value?.toString() ?: "").run {
            // For example, searchKey "abc" with searchEvent "xyz" gives "abc"; with no searchKey
            // and no searchEvent the keyword is "".
            if (!searchKey.isNullOrEmpty()) {
                searchKey.toString()
            } else this
        }
        viewModel.setPendingUrl(keyword)
        getBinding<SearchResultBinding>().actionButton.setOnClickListener {
            viewModel.loadPendingUrl(getBinding<SearchResultBinding>().webView)
        }
        // An empty keyword loads a fixed page; otherwise the URL is built from the keyword.
        getBinding<SearchResultBinding>().webView.loadUrl(
            if (keyword.isEmpty()) o0O0oOoO_2.ooOoO0o(byteArrayOf(), 39) else StringConcat.appendDecoded(byteArrayOf(), 45, StringBuilder(), keyword)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any failure while tearing down the WebView is ignored, so onDestroyView finishes without
        // throwing.
        try {
            getBinding<SearchResultBinding>().webView.stopLoading()
            getBinding<SearchResultBinding>().webView.destroy()
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Passes the search text through the arguments Bundle, which is kept when the fragment is
         * recreated.
         */
        fun newInstance(searchKey: String) = SearchResultFragment().apply {
            arguments = Bundle().apply { putString("searchKey", searchKey) }
        }
    }
}
