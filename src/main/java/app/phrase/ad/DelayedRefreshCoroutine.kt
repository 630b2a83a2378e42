package app.phrase.ad

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

/** Shows the grid of a new level once the answer of the last one has flown to the wallet. */
internal class DelayedRefreshCoroutine(private val fragment: PhraseFragment) {
    suspend operator fun invoke() {
        delay(300)
        fragment.adapter?.notifyDataSetChanged()
    }
}
