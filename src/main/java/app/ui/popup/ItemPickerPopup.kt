/*
 * Popup window showing item groups in a vertical RecyclerView, sized to the full constant width
 * and 70% of the constant height. It is focusable and dismissed by outside touches through an
 * interceptor. Every dismissal resets the activity window's alpha to fully opaque, then notifies
 * the optional listener.
 */
package app.ui.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.ui.adapter.GroupAdapter
import app.ad.ui.model.ItemGroup
import app.support.display.screen.metrics.util.DialogThemeConstants
import com.android.dctsrjo.zuctsbanana.R

class ItemPickerPopup(
    var activity: Activity,
    var items: List<ItemGroup>
) : PopupWindow() {

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: GroupAdapter
    /**
     * Optional; when null, dismissal only restores the window alpha.
     */
    var listener: DismissListener? = null

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.gbm, null)

        // The inflated layout must contain this RecyclerView, or the non-null assertion throws.
        recyclerView = view.findViewById<RecyclerView>(R.id.mso)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = GroupAdapter(activity, items)
        recyclerView.adapter = adapter

        contentView = view
        width = DialogThemeConstants.width()
        // A height of 2000 gives (2000 * 0.7).toInt() = 1400.
        height = (DialogThemeConstants.height() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        this.isOutsideTouchable = true
        this.isFocusable = true
        // Use a TouchListener to explicitly capture touches outside
        setTouchInterceptor(OutsideTouchListener(this))
    }

    /**
     * Listener for dismiss events.
     */
    interface DismissListener {
        fun onDismiss()
    }

    override fun dismiss() {
        // The popup is dismissed first, then the activity window goes back to alpha 1.0 no matter
        // what it was before.
        super.dismiss()
        val lp = activity.window.attributes
        lp.alpha = 1.0f
        activity.window.attributes = lp
        listener?.onDismiss()
    }
}
