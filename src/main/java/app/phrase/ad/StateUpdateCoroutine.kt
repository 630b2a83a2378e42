package app.phrase.ad

import app.state.Pair2

internal fun updateStateCoroutine(viewModel: PhraseViewModel, state: Pair2) {
    viewModel.getState().getConfig().applyStats(state.stats)
    viewModel.updateLiveData.value = state
}
