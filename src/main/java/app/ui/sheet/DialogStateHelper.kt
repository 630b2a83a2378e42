package app.ui.sheet

import android.app.Dialog
import android.content.Context

/** The window of a sheet dialog, in the given theme. */
class DialogStateHelper(context: Context?, theme: Int) : Dialog(context!!, theme)
