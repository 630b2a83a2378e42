package app.module.camera.lib

import com.android.dctsrjo.zuctsbanana.R

/** The attributes of the library's views: an EmptyView's tips (0) and icon (1). */
object Styleable {
    @JvmField
    val EmptyView: IntArray = R.styleable.EmptyView
}
