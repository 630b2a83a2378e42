package app.core.framework.config.data

import android.content.SharedPreferences

/** The data source that the app's data layer reads through. */
object DataBridge {
    var source: SharedPreferences? = null

    @JvmStatic
    fun attach(source: SharedPreferences?) {
        this.source = source
    }
}
