package app.base.common.core.di.component

import app.core.base.common.component.holder.AppComponentHolder

/** The app component. */
val baseAppComponent: AppComponentHolder.BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
