/*
 * Builds a GradientTextView showing a pager item's tag; context must be a Context and data a
 * PagerItem, or the casts throw ClassCastException, and extra is ignored.
 */
package app.launch.view

import android.content.Context
import app.binding.factory.ViewFactory
import app.ui.tab.text.GradientTextView
import app.ui.main.tabs.pager.links.PagerItem

class TextViewFactory<T, O, P, R> : ViewFactory {
    override fun createView(context: Any?, extra: Any?, data: Any?): Any? {
        val viewContext = context as Context
        val item: PagerItem = data as PagerItem
        val tv = GradientTextView(viewContext)
        tv.text = item.tag
        return tv
    }

    companion object {
        val instance = TextViewFactory<Any, Any, Any, Any>()
    }
}
