package com.mc.cpyr.lib_core.dialog

import com.frame.mvvm.base.dialog.BaseDialogFragment

/** The result prompt that the wallpaper page shows when its feature switch is on. */
class ResultDialog : BaseDialogFragment<Int>()
