package app.ad.observer

import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

data class AdItemList(
    val items: List<AdConfigItem>
) {

    fun findItem(key: String, offset: Int): AdConfigItem? {
        for (item in items) {
            val compare = when(offset) {
                1 -> item.type
                2 -> item.value
                else -> item.name
            }
            if (compare == key) return item
        }
        return null
    }

    /** The pool's limit applies to the items of the type that the pool keeps. */
    fun isLimitEnabled(item: AdConfigItem): Boolean = hasType(item)

    fun hasType(item: AdConfigItem?): Boolean {
        return item?.type == o0O0oOoO_2.ooOoO0o(byteArrayOf(), 8)
    }

}
