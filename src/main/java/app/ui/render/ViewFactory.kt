/*
 * Contract for building an ad View for a target ViewGroup from an AdInfo. BaseViewFactory provides
 * the standard field binding.
 */
package app.ui.render

import ad.view.info.AdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup

interface ViewFactory {
    fun createView(context: Context, group: ViewGroup, adInfo: AdInfo): View
}
