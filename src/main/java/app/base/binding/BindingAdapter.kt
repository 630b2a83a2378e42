/*
 * Lets list adapters bind rows through data binding. Each holder takes the binding already
 * attached to its item view. convert casts the holder, applies the item, then flushes pending
 * bindings.
 */
package app.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.adapter.base.BaseItemAdapter

/**
 * 使用binding
 *
 */
abstract class BindingAdapter<T> : BaseItemAdapter<T, RecyclerView.ViewHolder>() {

    /**
     * 绑定viewHolder，binding
     */
    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * binding
         */
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        /**
         * view的数据绑定
         */
        abstract fun bind(data: T)
    }

    /**
     * 数据绑定，binding更新
     */
    override fun convert(holder: RecyclerView.ViewHolder, item: T) {
        // The cast holds only if every holder this adapter creates is a BindingViewHolder.
        // Flushing right away makes the row show the new item before it is drawn.
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<T, *>).apply {
            // 绑定view
            bind(item)

            // 更新binding
            binding.executePendingBindings()
        }
    }

}
