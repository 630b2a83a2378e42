/*
 * Base for list adapters over AdConstants items. Each subclass supplies a ResultCallback data
 * source and a BindingHolder for one layout. A holder must report its container and may also
 * report a title, description and image. views gathers the non-null ones into one list, so its
 * length depends on which getters a holder overrides.
 */
package app.ui.adapter.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import ad.view.info.AdConstants
import ad.view.info.AdEntry
import app.ad.observer.AdRequest
import app.binding.media.ResultCallback
import app.base.binding.BindingAdapter
import guard.strings.StringDecoder

abstract class BaseAdapter : BindingAdapter<AdConstants>() {
    abstract val dataSource: ResultCallback<AdEntry<AdRequest>>

    abstract class BindingHolder<DB : ViewDataBinding>(view: View) :
        BindingAdapter.BindingViewHolder<AdConstants, DB>(view) {
        // Always fails: the property read here is never initialized.
        override fun bind(dx: AdConstants) {
            throw UninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 249))
        }

        // Container, title, description and image, in that order, skipping absent ones.
        val views = lazy {
            // views is a Lazy, not a delegate, so callers read views.value. The list is built on
            // that first read and kept, so later getter results are not picked up.
            val newList = ArrayList<View>()
            getContainer()?.let {
                newList.add(it)
            }
            getTitle()?.let {
                newList.add(it)
            }
            getDescription()?.let {
                newList.add(it)
            }
            getImageView()?.let {
                newList.add(it)
            }
            newList
        }

        // Nullable here, though every subclass shown narrows the return type to a non-null
        // ViewGroup.
        abstract fun getContainer(): ViewGroup?

        open fun getTitle(): TextView? {
            // Holders that don't override this leave the title out of views; the same holds for
            // the description and image below.
            return null
        }

        open fun getDescription(): TextView? {
            return null
        }

        open fun getImageView(): ImageView? {
            return null
        }
    }
}
