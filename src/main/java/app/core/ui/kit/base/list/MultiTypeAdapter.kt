package app.core.ui.kit.base.list

import android.annotation.SuppressLint
import app.base.adapter.BaseItemAdapter
import kotlin.reflect.KClass

/** A multi-type list adapter: a delegate for each item class, and the items it shows. */
class MultiTypeAdapter : com.drakeet.multitype.MultiTypeAdapter() {

    @Suppress("UNCHECKED_CAST")
    fun register(type: KClass<*>, delegate: BaseItemAdapter) {
        register(type.java as Class<Any>, delegate)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<Any>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }
}
