/*
 * Shows a screen of four SwitchItem rows, each starting unchecked, in a vertical RecyclerView. It
 * also makes the status bar transparent and, from Android P, lets the window extend into the
 * display cutout. initView must run before initWindow, because initWindow reads the lateinit
 * binding and would throw if it were unset. initWindow also wires the back button, attaches a
 * MessageOverlayView to the root layout, and starts a Counter that ends with FadeOutCloseAction.
 */
package app.ui.list

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.list.BaseActivity
import androidx.databinding.DataBindingUtil
import app.guide.model.SwitchItem
import app.launch.ui.CloseLambda
import app.launch.ui.FadeOutCloseAction
import app.launch.ui.ProgressTextLogger
import app.fenriza.result.EventReporter
import app.overlay.MessageOverlayView
import app.recycler.spacing.SpacingDecoration
import app.rom.adapter.ButtonAdapter
import app.startup.sdk.ViewClicks
import app.strings.text.TextDecoder
import app.strings.view.TextBuilder
import app.ui.databinding.ToolbarLayoutBinding
import app.util.DisplayUtil
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.baselib.util.Counter
import lib.strings.StringDecoder

class ItemListActivity : BaseActivity() {

    lateinit var binding: ToolbarLayoutBinding
    var popup: MessageOverlayView? = null
    var countdown: Counter? = null

    val items = mutableListOf<SwitchItem>()
    val adapter = ButtonAdapter(StringDecoder.decode(byteArrayOf(), 115))

    public override fun initView(savedInstanceState: Bundle?) {
        val dataBinding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.yy7)
        binding = dataBinding as ToolbarLayoutBinding
        EventReporter.trackEventD()

        val listView = binding.list
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the items in forward order.
        listView.layoutManager = LinearLayoutManager(this, 1, false)
        // dpToPx turns 10 dp into pixels for the current screen density before SpacingDecoration
        // receives it.
        binding.list.addItemDecoration(SpacingDecoration(1, DisplayUtil.dpToPx(10.0f)))
        binding.list.adapter = adapter

        items.add(SwitchItem(StringDecoder.decode(byteArrayOf(), 177), false))
        items.add(SwitchItem(TextDecoder.decode(byteArrayOf(), 105), false))
        items.add(SwitchItem(StringDecoder.decode(byteArrayOf(), 213), false))
        items.add(SwitchItem(TextDecoder.decode(byteArrayOf(), 110), false))

        // All four entries are added before the list is handed to the adapter.
        adapter.setList(items)
    }

    public override fun initWindow() {
        val currentWindow = window
        // Colour 0 is fully transparent ARGB, so content behind the status bar shows through.
        currentWindow.statusBarColor = 0

        val view = currentWindow.decorView
        TextBuilder.invokeOnView(byteArrayOf(), 217, view, 1280)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = currentWindow.attributes
            // SHORT_EDGES lets the window lay out into a cutout on the short edges, and
            // reassigning the attributes applies the change.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            currentWindow.attributes = lp
        }

        val secondWindow = window
        val secondView = secondWindow.decorView
        TextBuilder.invokeOnView(byteArrayOf(), 107, secondView, 9216)

        val activity: ItemListActivity = this
        val scanBtn = binding.backButton
        // On tap the event is reported, the activity finishes, and the platform fade_in/fade_out
        // pair replaces the default exit animation.
        ViewClicks.debounceClicks(scanBtn) {
            EventReporter.trackEventA()
            activity.finish()
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        val overlayView = MessageOverlayView(activity).also {
            popup = it
            it.setOnSetClickListener(CloseLambda(activity))
        }

        val root = binding.rootLayout
        overlayView.attachTo(root)

        // The Counter runs with duration 3, no delay and interval 1, with ProgressTextLogger
        // subscribed and FadeOutCloseAction set as its finish action.
        val counter = Counter(
            activity,
            duration = 3L,
            delay = 0L,
            interval = 1L
        )
            .subscribe(ProgressTextLogger(activity))
            .subscribeFinish(FadeOutCloseAction(activity))

        countdown = counter
        countdown?.start()
    }
}
