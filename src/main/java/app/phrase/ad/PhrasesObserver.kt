/*
 * Reacts to each new Report by binding its entries and items to two recycler views. Adapters are
 * created on the first delivery and later just refreshed with the new lists. It then removes the
 * ad view and restarts the delayed refresh job.
 */
package app.phrase.ad

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.phrase.ad.adapter.SelectableAdapter
import app.phrase.ad.adapter.TitleImageAdapter
import app.phrase.binding.PhraseItemBinding
import app.state.Report
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

internal class PhrasesObserver<T>(val fragment: PhraseFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // Any value that is not a Report makes this cast throw ClassCastException.
        val pair = t as Report
        if (fragment.adapter == null) {
            fragment.adapter = TitleImageAdapter(pair.entries)
            (fragment.binding as PhraseItemBinding).titleRecycler.adapter = fragment.adapter
        } else {
            fragment.adapter!!.items = pair.entries
            fragment.adapter!!.notifyDataSetChanged()
        }

        if (fragment.phraseAdapter == null) {
            fragment.phraseAdapter = SelectableAdapter(pair.items)
            (fragment.binding as PhraseItemBinding).phraseRecycler.adapter =
                fragment.phraseAdapter
            // The click listener is attached only when the adapter is created, and the reused
            // adapter keeps it.
            fragment.phraseAdapter?.listener = fragment.PhraseItemClickListener()
        } else {
            fragment.phraseAdapter!!.items = pair.items
            fragment.phraseAdapter!!.notifyDataSetChanged()
        }

        fragment.removeAdView()
        // Cancelling the previous job keeps only one delayed refresh pending, and launching in
        // lifecycleScope ties the new one to the fragment's lifecycle.
        fragment.scopeJob?.cancel()
        fragment.scopeJob = fragment.lifecycleScope.launch { DelayedRefreshCoroutine(fragment)() }

    }
}
