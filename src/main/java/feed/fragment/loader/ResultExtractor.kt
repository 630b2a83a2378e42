/*
 * Maps each value to the fragment its FragmentFactory creates; other types fail the cast.
 */
package feed.fragment.loader

import app.ui.fragment2.FragmentFactory
import reactive.stream.core.functions.ValueMapper

object ResultExtractor : ValueMapper<Any?, Any?> {
    override fun apply(t: Any?): Any? = (t as FragmentFactory).createFragment()
}
