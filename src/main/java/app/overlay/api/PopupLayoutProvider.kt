/*
 * Contract for supplying a popup's offsets, gravity, animation style and inflated content view.
 */
package app.overlay.api

import android.view.LayoutInflater
import android.view.View

interface PopupLayoutProvider {

    fun getXOffset(): Int

    fun getYOffset(): Int

    fun getGravity(): Int

    fun getAnimStyle(): Int

    fun createView(inflater: LayoutInflater): View
}
