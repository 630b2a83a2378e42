package app.base.core.common.di.holder

/** The app component. */
val baseAppComponent: app.core.base.common.component.holder.AppComponentHolder.BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
