package app.base

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Something with a type code, which is also its item type in a list of several kinds of items. */
interface Typed : MultiItemEntity {
    val type: Int

    override val itemType: Int
        get() = type
}
