/*
 * Reads phrase data from the view model's state on the IO dispatcher and publishes it to
 * pageLiveData.
 */
package app.phrase.ad

import kotlinx.coroutines.Dispatchers
import app.phrase.core.PhraseDataLoader
import kotlinx.coroutines.withContext

suspend fun PhraseViewModel.loadData()
{
    val liveData = pageLiveData
    val repository = state
    // The value is set after withContext returns, on the caller's dispatcher, so callers must run
    // on the main thread as LiveData requires.
    liveData.value = (withContext(Dispatchers.IO) {
        PhraseDataLoader(repository).getPhraseData()
    })
}
