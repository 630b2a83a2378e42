package app.common.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.base.common.component.holder.AppComponentHolder

/** Base of the view models that save pictures: they write with the app's context. */
open class BaseImageSaver : ViewModel() {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context
}
