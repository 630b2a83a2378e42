/*
 * Casts each emitted value to Item and, when its rank is non-null, redraws that adapter position.
 */
package app.phrase.ad

import androidx.lifecycle.Observer
import app.state.Item
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ItemChangeObserver<T>(private val mView: PhraseFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val item = t as Item
        item.rank?.let {
           mView.adapter?.notifyItemChanged(it.toInt())
        }
    }
}
