package com.frame.base.app.core.adapter

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** The multi-type list adapter, with its items set by a call and a binder of any item type registered for a class. */
class FingerInfo : MultiTypeAdapter() {
    @JvmName("replaceItems")
    fun setItems(list: List<Any>) {
        items = list
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("registerAny")
    fun register(clazz: KClass<*>, binder: ItemViewBinder<*, *>) {
        register(clazz.java as Class<Any>, binder as ItemViewBinder<Any, *>)
    }
}
