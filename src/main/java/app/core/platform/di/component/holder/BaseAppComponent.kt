package app.core.platform.di.component.holder

import app.core.base.common.component.holder.AppComponentHolder

/** The app component. */
val baseAppComponent: AppComponentHolder.BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
