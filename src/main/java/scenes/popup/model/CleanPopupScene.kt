/*
 * Scans cache entries through a lazily created store, keeps them with a running size total, and
 * builds popup texts that highlight the formatted total. isAllowed must run first: it refills
 * entries and cacheSize and refreshes the card texts. isReady, getConfig and the text builders all
 * read that shared total. The first task step walks the same entry list and subtracts each size
 * back out, and every step waits 700 ms before reporting true.
 */
package scenes.popup.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.android.cleaner.app.R
import app.data.items.ListItem
import app.data.items.SceneRow
import app.data.items.Step
import com.app.scenes.impl.ui.popup.manager.PopupSceneBase
import com.base.utils.file.size.format.SizeFormatter
import app.binding.media.MediaSection
import com.clean.cache.store.db.dao.CacheEntryStore
import app.cache.clean.packages.PackageCacheCleaner
import kotlinx.coroutines.delay

class CleanPopupScene : PopupSceneBase() {

    /**
     * The cleaner is created only on the first read of value, which happens in isAllowed or in the
     * first task step.
     */
    private val taskStore: Lazy<CacheEntryStore> = lazy {
        PackageCacheCleaner(
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 189),
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 198)
        )
    }
    /**
     * These fields are filled together by isAllowed, so cacheSize always equals the sum of the id
     * values of the entries collected during the last scan.
     */
    private val entries = mutableListOf<MediaSection>()
    private var cacheSize = 0L

    /**
     * cacheSize is read at call time, so the texts show the latest scan; before any scan they
     * format zero.
     */
    override fun getConfig(): ListItem =
        ListItem(
            1,
            oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 146),
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 1),
            "",
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 242),
            buildSummaryText(),
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 223),
            oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 220),
            buildDetailText()
        ).apply {
            index = 19
            label = ""
        }

    private fun buildSummaryText(): CharSequence {
        // The same formatted string is later searched for inside the template, so it is
        // highlighted only if the template contains it verbatim.
        val content = SizeFormatter.formatValue(cacheSize) + SizeFormatter.formatUnit(cacheSize)
        val builder = StringBuilder()
        oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.o0oo00OO(byteArrayOf(), 31, builder, content)
        return buildSpannedText(
            content = content,
            template = oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.oo0oOo00(byteArrayOf(), 142, builder),
            colorHex = oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 222)
        )
    }

    private fun buildDetailText(): CharSequence {
        val content = SizeFormatter.formatValue(cacheSize) + SizeFormatter.formatUnit(cacheSize)
        val builder = StringBuilder()
        oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.o0oo00OO(byteArrayOf(), 165, builder, content)
        return buildSpannedText(
            content = content,
            template = oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.ooOoO0(byteArrayOf(), 218, builder),
            colorHex = oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 179)
        )
    }

    // Colors and bolds the first occurrence of the size text inside the template.
    private fun buildSpannedText(content: String, template: String, colorHex: String): CharSequence {
        val color = Color.parseColor(colorHex)
        val string = SpannableString(template)
        // Color.parseColor throws on an unparseable string, and a fully transparent black (0)
        // leaves the text without spans.
        if (color != 0) {
            val start = template.indexOf(content)
            // When the size text is absent, the template is returned unstyled.
            if (start >= 0) {
                string.setSpan(ForegroundColorSpan(color), start, start + content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(StyleSpan(Typeface.BOLD), start, start + content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return string
    }

    override fun getTaskData(): SceneRow = SceneRow(
        oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 3),
        "",
        ArrayList<Step>().apply {
            // Each entry is passed to matches and its id is subtracted, so entries with ids 5 and
            // 7 take cacheSize from 12 to 0, provided the list is unchanged since the scan.
            add(Step(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 189)) {
                entries.forEach {
                    taskStore.value.matches(it)
                    cacheSize -= it.id
                }
                delay(700L)
                true
            })
            // The other two steps only pause and succeed.
            add(Step(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 61)) {
                delay(700L)
                true
            })
            add(Step(oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00.o0O0oo00(byteArrayOf(), 1)) {
                delay(700L)
                true
            })
        }
    )

    override fun getIconRes(): Int = R.drawable.ic_qq_clean

    // 20 MB
    override fun isReady(arg: Any?): Boolean = cacheSize > 20 * (1 shl 20)

    override suspend fun isAllowed(arg: Any?): Boolean =
        try {
            // Clearing first keeps repeated scans from double-counting; an exception, including a
            // null entry hitting !!, returns false with the list and total possibly half-filled.
            entries.clear()
            cacheSize = 0L
            taskStore.value.matchesAll {
                entries.add(it!!)
                cacheSize += it.id
            }
            // The card texts are rebuilt after the scan so they reflect the new total.
            card.body = buildSummaryText()
            card.hint = buildDetailText()
            true
        } catch (e: Exception) {
            false
        }
}
