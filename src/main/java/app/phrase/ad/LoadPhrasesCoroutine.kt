package app.phrase.ad

import app.phrase.core.loadPhrase
import kotlinx.coroutines.withContext
import oOOO0o0O.o0O0oo00.o000ooO

internal class LoadPhrasesCoroutine(private val viewModel: PhraseViewModel) {
    suspend fun load() {
        viewModel.state.config.expireIfStale()
        viewModel.updateLiveData.value =
            withContext(o000ooO.oOOO00oo) { loadPhrase(viewModel.state) }
    }
}
