package app.adapter.base.multi.core

typealias MultiItemAdapter<T, VH> = com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, VH>
