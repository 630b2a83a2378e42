/*
 * Shows a loading view and starts loadNews on NewsParamsHolder only while SdkInitializer.initFlag
 * is not true. Changes to that flag go to NewsWidgetObserver for as long as the view lives. The
 * progress value is taken from the arguments and keeps its earlier value when the bundle or key is
 * absent.
 */
package app.news.ui.tab

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseBindingFragment
import com.android.news.reader.R
import com.android.news.reader.databinding.NewsBinding
import ads.cpu.bridge.SdkInitializer
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class ProgressFragment : BaseBindingFragment<NewsBinding, NewsParamsHolder>() {

    companion object {
        // Results are discarded
        init {
            o0O0oo00.o0O0oo00(byteArrayOf(), 112)
            o0O0oOoO_2.ooOoO0o(byteArrayOf(), 41)
            o0O0oo00.o0O0oo00(byteArrayOf(), 44)
        }
    }

    @JvmField
    var loadingProgress = 0
    override fun getLayoutId() = R.layout.news

    override fun initViews() {
    }

    override fun loadData() {
        loadingProgress = arguments?.getInt(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 72), loadingProgress) ?: loadingProgress
        arguments?.getString(o0O0oo00.o0O0oo00(byteArrayOf(), 111), "")

        binding.loadingView.visibility = View.VISIBLE
        val params = viewModel
        // Loading starts only while the SDK is not initialized
        if (SdkInitializer.initFlag.value != true) {
            params.launch { params.loadNews() }
        }
    }

    override fun createViewModel(): NewsParamsHolder {
        // The default factory is used here, so NewsParamsHolder must be constructible by it.
        return ViewModelProvider(this).get(NewsParamsHolder::class.java)
    }

    override fun initListeners() {
        SdkInitializer.initFlag.observe(viewLifecycleOwner, NewsWidgetObserver(this))
    }

}
