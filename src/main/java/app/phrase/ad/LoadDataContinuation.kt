package app.phrase.ad

import kotlinx.coroutines.withContext
import oOOO0o0O.o0O0oo00.o000ooO

suspend fun PhraseViewModel.loadData()
{
    val liveData = _pageLiveData
    val repository = state
    liveData.OooOo0o(withContext(o000ooO.oOOO00oo) {
        repository.loadPhraseData()
    })
}
