package app.fontscale.prefs

import java.util.concurrent.Callable

/** What the launch screen needs: its images, the main activity to open and the dialogs to show first. */
class RequestConfig(
    val useDialog: Boolean,
    val cell: Cell,
    val mainClazz: Callable<Class<*>>,
    val extendDialog: Boolean,
    val mPreferenceReader: Callable<String>,
)
