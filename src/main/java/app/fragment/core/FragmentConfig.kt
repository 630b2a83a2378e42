/*
 * Holds mutable display settings for a fragment, set field by field or through setPadding, which
 * returns the same instance so calls can be chained.
 */
package app.fragment.core

import android.content.Context
import androidx.fragment.app.Fragment

class FragmentConfig(
    val context: Context,
    val fragment: Fragment
) {
    /**
     * Width and all four paddings start at 0; cancelable and visible start false, while showButton
     * starts true.
     */
    var width = 0
    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0
    var cancelable = false
    var visible = false
    var title = ""
    var message = ""
    var showButton = true
    /**
     * Defaults to centered placement; any other android.view.Gravity constant can be assigned.
     */
    var gravity = android.view.Gravity.CENTER

    /**
     * Overwrites all four sides at once and returns this, so it can be chained with further
     * setters.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int): FragmentConfig {
        this.paddingLeft = left
        this.paddingTop = top
        this.paddingRight = right
        this.paddingBottom = bottom
        return this
    }
}
