/*
 * Presents a full-screen text entry screen. On creation it finishes every other activity the
 * tracker has recorded, lays the window out behind the status bar and display cutout, and
 * pre-fills the edit field with a string extra from the launching intent, with the cursor placed
 * at its end. A runnable is queued on the handler half a second later. The submit button, editor
 * action and close button each get a listener that receives this activity. submitInput passes the
 * typed text through SdkInitializer.appendSuffix and then either shows a toast when that yields
 * nothing or opens WebPageActivity with both the raw and suffixed text.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.codec.text.bytes.impl.ByteStringDecoder
import app.binding.ActivityTracker
import app.logging.core.TaggedLogger.Companion.log
import app.routing.fragment.DefaultRouteName
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.base.binding.BaseBindingActivity
import app.core.news.hot.databinding.HotInputBinding
import ads.cpu.bridge.SdkInitializer
import app.hot.input.listener.CloseClickListener
import app.hot.input.listener.SaveWidgetClickListener
import app.hot.input.listener.SearchActionListener
import app.hot.input.listener.ShowInputRunnable
import com.android.hotnews.app.R
import com.qq.e.base.IBase
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2
import app.webview.WebPageActivity

class HotInputActivity : BaseBindingActivity<HotInputBinding, BaseViewModel>(), IBase {

    companion object {
        const val FLAG_NONE = 0

        init {
            // Decoded value is discarded
            ByteStringDecoder.decode(byteArrayOf(), 73)
        }
    }

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper, and
     * the delayed runnable from initViews runs there.
     */
    private val handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.activity_hot_input
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //关闭其他的页面
        ActivityTracker.instance.createdActivities.forEach { activity ->
            if (this != activity) {
                activity.finish()
            }
        }

        handler.postDelayed(ShowInputRunnable(this), 500)

        /**
         * 设置窗口为全屏
         */
        actionBar?.hide()
        supportActionBar?.hide()
        with(window) {
            statusBarColor = Color.TRANSPARENT
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the transparent status
            // bar without the layout shifting when the system bars change.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            // Short-edges cutout mode exists only from API 28, so older devices skip this block.
            // The attributes are reassigned so the window applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        // A missing intent or extra becomes an empty string, so the field is cleared rather than
        // set from null.
        val text = intent?.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 164))?:""
        log(DefaultRouteName, ByteStringDecoder.decode(byteArrayOf(), 34),
            ByteStringDecoder.decode(byteArrayOf(), 73) + text)
        binding.inputEditText.setText(text)
        // With text of length 5, the cursor lands at index 5, after the last character. FLAG_NONE
        // (0) is used only when the Editable is null.
        binding.inputEditText.setSelection(binding.inputEditText.text?.length
            ?: FLAG_NONE)
    }

    override fun initData() {
        binding.submitButton.setOnClickListener(SaveWidgetClickListener(this))
        binding.inputEditText.setOnEditorActionListener(SearchActionListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
    }

    override fun observeData() {

    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    fun submitInput(): Boolean {
        val value = binding.inputEditText.text.toString()
        
        // A null result from appendSuffix is treated the same as an empty one.
        val inputWithSuffix = SdkInitializer.appendSuffix(value) ?: ""
        
        // Reject when the derived value is empty
        if (inputWithSuffix.isEmpty()) {
            Toast.makeText(this@HotInputActivity, o0O0oOoO_2.ooOoO0o(byteArrayOf(), 240), Toast.LENGTH_SHORT).show()
            return false
        }
        
        // Start WebPageActivity with the input value
        WebPageActivity.launcher.startActivity(this, value, inputWithSuffix, 2, null)
        return true
    }

}
