/*
 * Fills a widget layout with date, time and weekday texts, a headline from
 * HotWidgetProvider.getState() and click targets. Construction only names the layout, so nothing
 * is filled in until update() runs. update() reads one Calendar snapshot for all three time texts.
 * It then registers three activity PendingIntents and one broadcast PendingIntent under request
 * codes 0 to 3. Finally it binds a list to HotListService with a click template for its rows.
 */
package app.appwidget.hot.remote

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.cache.storage.AppHolder
import app.text.codec.ByteStringDecoder
import app.webview.WebPageActivity
import ads.cpu.bridge.SdkInitializer
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import strings.runtime.StringDecoder

class HotWidgetRemoteViews : RemoteViews(
    AppHolder.getContext().packageName, R.layout.q8h
) {
    companion object {
        /**
         * Weekday labels are looked up by Calendar.DAY_OF_WEEK minus one, so slot 0 goes with
         * Sunday.
         */
        private val WEEK_DAYS = arrayOf<String>().toMutableList()

        init {
            // Decoder call made at class load; its result is unused.
            StringDecoder.decode(byteArrayOf(), 197)
        }
    }

    fun update() {
        // A single snapshot feeds both formatters and the weekday, so the three texts cannot
        // straddle a minute or day change.
        val currentTime = Calendar.getInstance()
        val week = currentTime[Calendar.DAY_OF_WEEK]
        val firstFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 220), Locale.getDefault())
        val secondFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 204), Locale.getDefault())
        val firstText = firstFormat.format(currentTime.time)
        // DAY_OF_WEEK runs 1 to 7; a Tuesday gives 3, so index 2.
        val weekText = WEEK_DAYS[week - 1]
        val secondText = secondFormat.format(currentTime.time)
        setTextViewText(R.id.j5c, firstText)
        setTextViewText(R.id.ndq, weekText)
        setTextViewText(R.id.tu7, secondText)
        val hotData = HotWidgetProvider.getState()
        // An empty title falls back to a fixed prefix plus the subtitle; with subtitle "abc" the
        // text is that prefix followed by "abc".
        setTextViewText(
            R.id.k51,
            hotData.title.takeIf(String::isNotEmpty)
                ?: (ByteStringDecoder.decode(byteArrayOf(), 187) + hotData.subtitle)
        )
        val appHolder = AppHolder
        run {
            val context = appHolder.getContext()
            val intent = Intent(appHolder.getContext(), HotInputActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 200), hotData.title)
            // Distinct request codes keep the PendingIntents apart, because matching ignores
            // extras. With an empty title, codes 1 and 3 both target HotNewsActivity; sharing a
            // code would let FLAG_UPDATE_CURRENT overwrite one's extras.
            setOnClickPendingIntent(
                R.id.k51, PendingIntent.getActivity(
                    context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
        run {
            // A non-empty title opens WebPageActivity with the title, its
            // SdkInitializer.appendSuffix form and the integer 2. Otherwise HotNewsActivity opens
            // with the subtitle.
            val intent = if (hotData.title.isNotEmpty()) {
                Intent(appHolder.getContext(), WebPageActivity::class.java).also {
                    it.putExtra(StringDecoder.decode(byteArrayOf(), 191), hotData.title)
                    it.putExtra(
                        ByteStringDecoder.decode(byteArrayOf(), 240),
                        SdkInitializer.appendSuffix(hotData.title)
                    )
                    it.putExtra(ByteStringDecoder.decode(byteArrayOf(), 225), 2)
                }
            } else {
                Intent(appHolder.getContext(), HotNewsActivity::class.java).apply {
                    putExtra(ByteStringDecoder.decode(byteArrayOf(), 178), hotData.subtitle)
                }
            }
            setOnClickPendingIntent(
                R.id.alk, PendingIntent.getActivity(
                    appHolder.getContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
        run {
            val context = appHolder.getContext()
            val intent =
                Intent(appHolder.getContext(), HotWidgetProvider::class.java).also { intent ->
                    intent.action = StringDecoder.decode(byteArrayOf(), 17)
                }
            setOnClickPendingIntent(
                R.id.ct6, PendingIntent.getBroadcast(
                    context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
        run {
            val intent = Intent(appHolder.getContext(), HotListService::class.java).also {
                // The intent's own URI becomes its data, so it compares as distinct even though
                // intent equality ignores extras.
                it.data = Uri.parse(it.toUri(Intent.URI_INTENT_SCHEME))
            }
            setRemoteAdapter(R.id.bd5, intent)
            val microwebIntent = Intent(appHolder.getContext(), HotNewsActivity::class.java).also {
                it.putExtra(ByteStringDecoder.decode(byteArrayOf(), 85), R.id.bd5)
            }
            // Row clicks in bd5 merge each row's fill-in intent into this template; the extra
            // carries bd5's id.
            setPendingIntentTemplate(
                R.id.bd5, PendingIntent.getActivity(
                    appHolder.getContext(), 3, microwebIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
    }
}
