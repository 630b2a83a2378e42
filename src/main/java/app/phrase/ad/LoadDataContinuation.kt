package app.phrase.ad

import app.phrase.core.PhraseDataLoader
import kotlinx.coroutines.withContext
import oOOO0o0O.o0O0oo00.o000ooO

suspend fun PhraseViewModel.loadData()
{
    val liveData = pageLiveData
    val repository = state
    liveData.value = (withContext(o000ooO.oOOO00oo) {
        PhraseDataLoader(repository).getPhraseData()
    })
}
