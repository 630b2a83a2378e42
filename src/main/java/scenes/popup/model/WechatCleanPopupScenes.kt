/*
 * Scans for cleanable items, keeps them with their summed size, and turns that size into the
 * popup's styled title and hint and into a three-step cleaning task. isAllowed is the only place
 * tasks and totalBytes are filled, so it must run before isReady, the text builders or the first
 * task step can see real numbers; until then the size is zero. getConfig builds the card from the
 * same state, and isAllowed later replaces its body and hint with freshly built text. The first
 * task step consumes the scan result, while the other two steps only wait.
 */
package scenes.popup.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import app.base.strings.codec.core.TextDecoder
import app.base.text.span.TextBuilder
import app.binding.media.MediaSection
import app.cache.clean.packages.scanner.api.CacheScanner
import app.cache.clean.packages.PackageCacheCleaner
import app.common.util.format.file.size.SizeFormatter
import app.data.items.ListItem
import app.data.items.Step
import app.feature.scenes.impl.ui.popup.data.TaskData
import app.feature.scenes.impl.ui.popup.manager.PopupSceneBase
import com.android.dctsrjo.zuctsbanana.R
import guard.strings.StringDecoder
import kotlinx.coroutines.delay

/**
 * 微信清理弹窗场景
 * - 扫描可清理文件，统计可清理大小
 * - 弹窗展示带高亮大小的标题与提示
 * - 生成清理任务的各个步骤
 */
class WechatCleanPopupScenes : PopupSceneBase() {

    /**
     * The scanner is built on first access to value, so none exists until isAllowed or the first
     * task step needs it.
     */
    private val stateLazy: Lazy<CacheScanner> = lazy {
        PackageCacheCleaner(
            TextDecoder.decode(byteArrayOf(), 247),
            StringDecoder.decode(byteArrayOf(), 27)
        )
    }
    /**
     * Holds the items from the latest scan; isAllowed clears it before each rescan, so repeated
     * calls don't duplicate entries.
     */
    private val tasks = mutableListOf<MediaSection>()
    /**
     * Sum of each item's id, treated as bytes; the first task step lowers it again as items are
     * handed back to the scanner.
     */
    private var totalBytes: Long = 0L

    override fun getIconRes(): Int = R.drawable.pvn

    override fun getConfig(): ListItem {
        // Title and summary are built from whatever totalBytes holds now, so calling this before a
        // scan shows a size of zero.
        val model = ListItem(
            1,
            StringDecoder.decode(byteArrayOf(), 35),
            StringDecoder.decode(byteArrayOf(), 63),
            "",
            TextDecoder.decode(byteArrayOf(), 123),
            buildHighlightedTitle(),
            StringDecoder.decode(byteArrayOf(), 23),
            StringDecoder.decode(byteArrayOf(), 85),
            buildHighlightedSummary()
        )
        model.index = 11
        model.label = ""
        return model
    }

    override fun isReady(data: Any?): Boolean {
        // The check is strictly greater than 20 * 1024 * 1024 = 20,971,520 bytes, so exactly that
        // amount does not qualify.
        return totalBytes > 20 * 1024 * 1024
    }

    override fun getTaskData(): TaskData {
        val steps = mutableListOf<Step>()

        // 第一步：删除扫描到的文件并扣减总大小
        steps.add(
            Step(
                TextDecoder.decode(byteArrayOf(), 73),
                {
                    // Only items collected by the last isAllowed scan are processed here.
                    tasks.forEach { item ->
                        stateLazy.value.matches(item)
                        totalBytes -= item.id
                    }

                    // Each step pauses 700 ms before reporting success, so the three steps
                    // together take at least 2.1 s.
                    delay(700)
                    true
                }
            )
        )

        steps.add(
            Step(TextDecoder.decode(byteArrayOf(), 253)) {
                delay(700)
                true
            }
        )

        steps.add(
            Step(TextDecoder.decode(byteArrayOf(), 91)) {
                delay(700)
                true
            }
        )

        return TaskData(
            StringDecoder.decode(byteArrayOf(), 205),
            "",
            steps
        )
    }

    override suspend fun isAllowed(data: Any?): Boolean {
        // Any exception, including the null assertion on a scanned item, turns into false; tasks
        // and totalBytes then keep whatever was added before the failure.
        try {
            tasks.clear()
            totalBytes = 0L

            stateLazy.value.matchesAll { item ->
                tasks.add(item!!)
                totalBytes += item.id
            }

            // Rebuilt after the scan so the card text shows the new total.
            card.body = buildHighlightedTitle()
            card.hint = buildHighlightedSummary()

        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * Formats totalBytes as a value plus a unit, builds the sentence around it, then colors and
     * bolds the first occurrence of that size text. A color of zero skips styling, and if the size
     * text is not found, the plain string is returned.
     */
    private fun buildHighlightedTitle(): CharSequence {
        val sizeStr = SizeFormatter.formatValue(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextBuilder.appendTitleText(byteArrayOf(), 154, builder, sizeStr)
        val prefix = TextBuilder.finishTitleText(byteArrayOf(), 203, builder)
        val sizeCol = Color.parseColor(TextDecoder.decode(byteArrayOf(), 169))
        val hls = arrayOf(sizeStr)
        return SpannableString(prefix).apply {
            if (sizeCol != 0) hls.forEach { kw ->
                val si = prefix.indexOf(kw).takeIf { it >= 0 } ?: return@apply
                TextBuilder.setForegroundSpan(sizeCol, this, si, si + kw.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextBuilder.applyStyleSpan(Typeface.BOLD, this, si, si + kw.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Works like the title builder but uses its own text and color, with the same fallbacks for a
     * zero color or missing size text.
     */
    private fun buildHighlightedSummary(): CharSequence {
        val sizeStr = SizeFormatter.formatValue(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextBuilder.appendSummaryText(byteArrayOf(), 159, builder, sizeStr)
        val prefix = TextBuilder.finishSummaryText(byteArrayOf(), 5, builder)
        val sizeCol = Color.parseColor(TextDecoder.decode(byteArrayOf(), 238))
        val hls = arrayOf(sizeStr)
        return SpannableString(prefix).apply {
            if (sizeCol != 0) hls.forEach { kw ->
                val si = prefix.indexOf(kw).takeIf { it >= 0 } ?: return@apply
                TextBuilder.setForegroundSpan(sizeCol, this, si, si + kw.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextBuilder.applyStyleSpan(Typeface.BOLD, this, si, si + kw.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    companion object {
        init {
            // 类加载时执行一次解码，结果未使用
            StringDecoder.decode(byteArrayOf(), 35)
        }
    }
}
