package app.ui.main.tabs.pager.links

import androidx.fragment.app.Fragment

import app.cache.util.CacheEventDispatcher

import Ooooo.o0O0oo00.o0O0oo00.ooOOO.oO0o0OO0_2

import oOoOo0oo.oO0OOoOo.o0O0oo00

abstract class PagerItem {

    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var title: String = ""

    abstract fun getKey(): String
    abstract fun getWeight(): Int
    abstract fun createFragment(): Fragment
    abstract fun getType(): Int
    abstract fun getLoader(): oO0o0OO0_2<Fragment>

    open fun isCacheable(): Boolean {
        return true
    }

    open fun registerItem() {
        val k = getKey()

        val cacheQueue: o0O0oo00<String, String> = o0O0oo00()
        cacheQueue.put(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 120), k)
        CacheEventDispatcher.dispatch(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 96), cacheQueue)
        cacheQueue.clear()
    }
}
