/*
 * Hosts the change-background screen. It inflates the data-bound layout, draws edge to edge under
 * a transparent status bar, and wires debounced clicks on the top bar action and the network error
 * layout. It builds tab pages whenever the view model's types LiveData emits. Each resume rechecks
 * connectivity, showing the error layout and a short toast when offline and hiding the layout
 * otherwise.
 */
package app.background.change.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.background.viewmodel.ChangeBgMainViewModel
import app.background.change.ui.databinding.BgBinding
import app.widget.click.ext.debounceClicks
import app.core.stats.report.EventTracker
import com.common.framework.ui.view.activity.BaseActivity
import app.core.base.common.component.holder.AppComponentHolder
import app.lib.framework.core.util.net.NetworkUtils
import app.protect.strings.codec.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.dctsrjo.zuctsbanana.R
import guard.text.TextDecoder

//更换背景
@Route(path = "/change/background/main")
class ChangeBackgroundActivity : BaseActivity() {
    companion object {

        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: BgBinding

    /**
     * Scoped to this activity through ViewModelProvider, so it survives configuration changes;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Held as a Lazy, so callers read itemList.value and the list is created on first access.
     */
    val itemList = lazy { arrayListOf<Fragment>() }

    /**
     * binding is a lateinit set only here; reading it before this call throws.
     */
    override fun onPrepare(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.lg9)
    }

    override fun initContent() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        // Adapt display cutout mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // This assigns the flags rather than adding to them, so the final set is light status bar
        // icons plus fullscreen layout, without the stable layout flag set above.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 125))
        binding.topBar.actionButton.debounceClicks(ActionButtonClickAction(this))
        binding.layoutNetworkError.debounceClicks(ViewClickHandler(this))
        viewModel.typesLiveData.observe(this, TabPagesObserver(this))
    }

    override fun onResume() {
        super.onResume()
        updateLoadingState()
    }

    /**
     * Returns true when online; onResume discards the result.
     */
    fun updateLoadingState(): Boolean {
        val networkState = NetworkUtils.isNetworkAvailable(this)
        return if (networkState) {
            binding.layoutNetworkError.visibility = View.GONE
            true
        } else {
            binding.layoutNetworkError.visibility = View.VISIBLE
            Toast.makeText(
                /* context = */ AppComponentHolder.baseAppComponent.context,
                /* text = */ StringDecoder.decode(byteArrayOf(), 215),
                /* duration =*/Toast.LENGTH_SHORT
            ).apply {
                show()
            }
            false
        }
    }

}
