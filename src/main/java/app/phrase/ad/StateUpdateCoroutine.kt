/*
 * Saves the pair's stats to config and then publishes the pair to update observers.
 */
package app.phrase.ad

import app.state.Pair2

internal fun updateStateCoroutine(viewModel: PhraseViewModel, state: Pair2) {
    viewModel.state.config.saveStats(state.stats)
    viewModel.updateLiveData.value = state
}
