package app.base.core.lib.kit.util

import app.core.base.common.component.holder.AppComponentHolder

/** The app component, for code that has no context of its own. */
val baseAppComponent: AppComponentHolder.BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
