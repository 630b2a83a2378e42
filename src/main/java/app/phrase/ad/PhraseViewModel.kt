/*
 * Holds the phrase screen's state as LiveData and reacts to award callbacks. Creating it starts
 * two coroutines: one loads phrases and the other loads data. GameAwardController reports back
 * through onAward, which only logs, and onProgress, which pushes a mode value and, once finished,
 * reloads data and counts the click. Observers of modeLiveData read 1 as finished and 2 as
 * progress made while unfinished.
 */
package app.phrase.ad

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.phrase.core.GameAwardController
import app.phrase.core.PhraseHolder
import app.state.Item
import app.state.Pair2
import app.state.Report
import app.state.Slot
import app.ui.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import lib.di.component.baseAppComponent
import lib.strings.builder.TextBuilder
import lib.strings.codec.ByteArrayStringDecoder
import support.text.StringDecoder

class PhraseViewModel : BaseViewModel(), GameAwardController.AwardListener {
    /**
     * Created on first access, which happens through the state getter.
     */
    private val stateHolder by lazy {
        PhraseHolder()
    }
    val pageLiveData = MutableLiveData<Report>()
    val updateLiveData = MutableLiveData<Pair2>()
    val dataLiveData = MutableLiveData<Item>()
    val modeLiveData = MutableLiveData<Int>()
    /**
     * Starts at DEFAULT_MODE and goes up by one for each progress report that arrives after
     * isFinished is set.
     */
    val clickCount = MutableLiveData(DEFAULT_MODE)

    /**
     * Volatile so that a value written on one thread is seen when the onProgress coroutine reads
     * it.
     */
    @Volatile
    var isFinished = false
    var isPaused = false

    val presenterHolder by lazy {
        GameAwardController().apply { listener = this@PhraseViewModel }
    }

    companion object {
        const val DEFAULT_MODE = 0

        init {
            // the decoded value is not used
            StringDecoder.decode(byteArrayOf(), 252)
        }
    }

    init {
        launch { LoadPhrasesCoroutine(this@PhraseViewModel).load() }
        launch { loadData() }
    }

    fun findCurrentItem(): Slot? {
        val report = pageLiveData.value
        if (report == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 51))
            return null
        }
        // Returns the first slot whose tag equals the report title, or null when no slot matches.
        return report.items.firstOrNull { it.tag == report.title }
    }

    override fun onAward(award: Float, count: Int, type: GameAwardType?) {
        val tag = StringDecoder.decode(byteArrayOf(), 136)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 63))
        builder.append(award)
        TextBuilder.appendWithInt(byteArrayOf(), 201, builder, count)
        Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 213)).append(type).toString())
    }

    override fun onProgress(progress: Float) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 187),
            StringDecoder.decode(byteArrayOf(), 74) + isFinished +
                ByteArrayStringDecoder.decode(byteArrayOf(), 138) + progress
        )
        // With progress 0.5 and isFinished false, mode 2 is posted and the coroutine waits 300 ms.
        // With progress 0, no mode is posted and there is no wait.
        launch {
            if (progress > 0f) {
                modeLiveData.value = if (isFinished) 1 else 2
                delay(300)
            }
            if (isFinished) {
                // Runs in its own coroutine, so the count update below does not wait for the load.
                this@PhraseViewModel.launch { loadData() }
                // A null count is treated as 0, so the first finished report sets it to 1.
                clickCount.value = (clickCount.value ?: 0) + 1
            }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(
            baseAppComponent.context,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    val state: PhraseHolder
        get() = stateHolder
}
