/*
 * Expires stale config first, then loads phrase data on the IO dispatcher and publishes it back on
 * the caller's context.
 */
package app.phrase.ad

import kotlinx.coroutines.Dispatchers
import app.phrase.core.loadPhrase
import kotlinx.coroutines.withContext

internal class LoadPhrasesCoroutine(private val viewModel: PhraseViewModel) {
    suspend fun load() {
        viewModel.state.config.expireIfStale()
        viewModel.updateLiveData.value =
            withContext(Dispatchers.IO) { loadPhrase(viewModel.state) }
    }
}
