/*
 * Checks a chosen entry against a phrase through the repository. On a match it bumps the stats and
 * session counters, saves them and republishes them, then hands a gold or gift-bag award to the
 * presenter. A miss shows a toast instead, and the view model is unpaused in either case.
 */
package app.phrase.ad

import androidx.fragment.app.FragmentActivity
import app.bank.rate.ValueController
import app.cache.util.CacheEventDispatcher
import app.state.Item
import app.state.Slot
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

internal class AwardGrantCoroutine(
    private val viewModel: PhraseViewModel,
    private val phrase: Item,
    private val entry: Slot,
    private val activity: FragmentActivity
) {
    suspend operator fun invoke() {
        // A null title is passed to the repository as an empty string, and the Boolean it returns
        // picks the branch.
        val isMatching = viewModel.state.repository.fetch(phrase.title.orEmpty(), entry.tag)

        if (isMatching) {
            // The repository may report a match that is not exact. Only equal title and tag count
            // as a full match, which adds extra counters and can earn gold.
            val isFullMatch = phrase.title == entry.tag
            viewModel.updateLiveData.value?.let { data ->
                data.stats.apply {
                    offset++
                    if (isFullMatch) {
                        cursor++; retries++
                    }
                }
                data.session.apply {
                    major++
                    if (isFullMatch) minor++
                }
                viewModel.state.config.saveStats(data.stats)
                viewModel.state.config.saveSession(data.session)
                // Assigning the mutated object back to value notifies observers, since the fields
                // were changed in place.
                viewModel.updateLiveData.value = data
            }

            if (!isFullMatch) CacheEventDispatcher.log(StringDecoder.decode(byteArrayOf(), 133))

            val presenter = viewModel.presenterHolder
            // Uses offset after the increment above. For example, pageSize 10 and offset now 4
            // gives 6, and no loaded data gives 0.
            val remaining =
                viewModel.updateLiveData.value?.let { it.stats.pageSize - it.stats.offset } ?: 0
            presenter.buildWeightedPicker()
            var reward = 0f
            // A charge is consumed only on a full match with something remaining. Otherwise the
            // reward stays 0.
            if (isFullMatch && remaining > 0) {
                reward = ValueController.getInstance().consumeCharge()
            }
            presenter.awardType = if (isFullMatch) GameAwardType.GOLD else GameAwardType.GIFTBAG
            presenter.listener?.onAward(reward, remaining, presenter.awardType)
            presenter.showAward(reward, activity)
        } else {
            viewModel.showToast(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 254))
        }

        // Runs after both branches, so any attempt ends the pause.
        viewModel.isPaused = false
    }
}
