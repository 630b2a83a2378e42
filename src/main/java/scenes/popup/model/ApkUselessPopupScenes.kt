/*
 * Decides whether to show a popup scene once an app scan yields at least three entries. isAllowed
 * scans on the IO dispatcher, stores the result in the shared atomic reference, then defers to
 * isReady, which reads only that stored list. The fragment receives the completion callback, and
 * the task data runs three timed steps.
 */
package scenes.popup.model

import androidx.fragment.app.Fragment
import app.binding.result.BooleanResultConsumer
import kotlinx.coroutines.Dispatchers
import app.data.items.AppEntry
import app.data.items.ListItem
import app.data.items.SceneRow
import app.data.items.Step
import app.strings.StringDecoder
import app.text.ByteStringDecoder
import app.scan.AppScanner
import app.ui.finger.FingerprintFragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import scenes.popup.PopupSceneBase

/**
 * 闲置 APK 弹窗场景：闲置 APK 数量达到 3 个时弹出
 */
class ApkUselessPopupScenes : PopupSceneBase() {

    override fun getConfig() = ListItem(
        1, ByteStringDecoder.decode(byteArrayOf(), 202), ByteStringDecoder.decode(byteArrayOf(), 146), "",
        ByteStringDecoder.decode(byteArrayOf(), 230),
        StringDecoder.decode(byteArrayOf(), 174),
        StringDecoder.decode(byteArrayOf(), 236), ByteStringDecoder.decode(byteArrayOf(), 70), ""
    ).apply { index = 18 }

    override fun isReady(context: Any?): Boolean {
        // No scan yet gives null, counted as zero; two entries return false, three return true.
        val count = getTasks()?.size ?: 0
        return count >= 3
    }

    override suspend fun isAllowed(context: Any?): Boolean = withContext(Dispatchers.IO) {
        // Must run before isReady, which only reads the stored list.
        tasks.set(AppScanner.scanApps())
        isReady(context)
    }

    @JvmField
    val tasks = AtomicReference<List<AppEntry>>()

    fun getTasks(): List<AppEntry>? = tasks.get()

    override fun createFragment(onComplete: BooleanResultConsumer<Fragment, Boolean>): Fragment {
        return FingerprintFragment().apply { pendingTask = onComplete }
    }

    override fun getTaskData(): SceneRow {
        val steps = mutableListOf<Step>()
        // Each step waits 700 ms and reports success, so the three take at least 2.1 s.
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 201)) {
            delay(700)
            true
        })
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 111)) {
            // Reads the stored list without rescanning; the value is discarded.
            withContext(Dispatchers.IO) {
                getTasks()
            }
            delay(700)
            true
        })
        steps.add(Step(ByteStringDecoder.decode(byteArrayOf(), 47)) {
            delay(700)
            true
        })
        return SceneRow(ByteStringDecoder.decode(byteArrayOf(), 73), "", steps)
    }

    companion object {
        init {
            // 类加载时解码一次字符串，结果不使用
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }
}
