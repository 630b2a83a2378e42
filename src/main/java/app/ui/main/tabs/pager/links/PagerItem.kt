/*
 * Base type for one pager page: subclasses supply key, weight, type, loader and a fragment
 * factory, while the base holds the current fragment and a tag. registerItem sends the key to
 * CacheEventDispatcher in a one-entry map.
 */
package app.ui.main.tabs.pager.links

import androidx.fragment.app.Fragment

import app.cache.util.CacheEventDispatcher

import stream.core.base.source.ContentCallback

import java.util.HashMap

abstract class PagerItem {

    /**
     * ItemPagerAdapter.getItem returns this with a non-null assertion, so it must be set before
     * its page is requested.
     */
    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var tag: String = ""

    abstract val key: String
    abstract val weight: Int
    abstract fun createFragment(): Fragment?
    abstract val type: Int
    abstract val loader: ContentCallback<Fragment>?

    open val isCacheable: Boolean
        get() = true

    open fun registerItem() {
        val k = key

        val cacheQueue: HashMap<String, String> = HashMap()
        cacheQueue.put(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 120), k)
        CacheEventDispatcher.dispatch(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 96), cacheQueue)
        cacheQueue.clear()
    }
}
