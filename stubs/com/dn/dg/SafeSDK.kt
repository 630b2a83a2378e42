// Stand-in for the maker's security SDK (com.dn.dg, not served): the app reads only the context that the
// SDK keeps; here that is the application's own context.
package com.dn.dg

import android.content.Context
import app.core.base.common.component.holder.AppComponentHolder

object SafeSDK {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context
}
