package app.base.core.arch.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.base.common.component.holder.AppComponentHolder

/** Base of the view models that work with the app's context. */
open class BaseViewModel : ViewModel() {
    fun appContext(): Context = AppComponentHolder.baseAppComponent.context.applicationContext

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = appContext() as T
}
