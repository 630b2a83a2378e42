package app.camera.lib.module

import com.android.dctsrjo.zuctsbanana.R

/** The attributes of a progress button: its text (0) and its maximum (1). */
object ProgressStyleable {
    @JvmField
    val attrs: IntArray = R.styleable.PreviewProgressBtn
}
