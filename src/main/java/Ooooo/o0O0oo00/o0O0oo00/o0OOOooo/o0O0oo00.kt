package Ooooo.o0O0oo00.o0O0oo00.o0OOOooo

import android.content.Context
import app.common.ext.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** kotlinx MainScope() and the dp to pixel conversion under their scrambled names. */
object o0O0oo00 {
    @JvmStatic
    fun Oooo0O0(): CoroutineScope = MainScope()

    @JvmStatic
    fun oO0OOooO(context: Context, dp: Int): Int = context.dpToPx(dp)
}
