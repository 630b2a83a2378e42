package common.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.base.common.component.holder.AppComponentHolder

/** A view model that works with the app's context, and stops its updates when it is cleared. */
abstract class ContextViewModel : ViewModel() {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()

    open fun stopUpdates() {
    }

    override fun onCleared() {
        stopUpdates()
    }
}
