package app.ui.util

import android.widget.Toast
import app.core.base.common.component.holder.AppComponentHolder

/** Shows short toasts in the app's context. */
object ToastHelper {
    fun show(message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context, message, Toast.LENGTH_SHORT).show()
    }
}
