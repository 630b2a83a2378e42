package lib.di.component

/** The app component. */
val baseAppComponent: app.core.base.common.component.holder.AppComponentHolder.BaseAppComponent
    get() = app.core.base.common.component.holder.AppComponentHolder.baseAppComponent
