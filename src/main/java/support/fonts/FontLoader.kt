/*
 * Fetches a font resource through AndroidX's compat loader, which also serves older platform
 * versions.
 */
package support.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource. */
object FontLoader {
    @JvmStatic
    fun loadFont(context: Context, fontResId: Int): Typeface? = ResourcesCompat.getFont(context, fontResId)
}
