/*
 * Holds the formatted time, date and weekday text for a clock screen in LiveData, and refreshes
 * them when a matching system broadcast arrives. Construction formats the current moment once and
 * then registers the receiver; stopUpdates unregisters it. One shared Calendar is created on the
 * first read of now, reset to the current time on each refresh and published along with the three
 * strings.
 */
package app.ui.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.links.CompletionListener
import common.log.LogFactory
import common.strings.StringCipher
import common.viewmodel.ContextViewModel
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.MutableLiveData
import lib.strings.StringDecoder

class ClockViewModel : ContextViewModel(), CompletionListener {

    val tracker: LogFactory.Logger =
        LogFactory.createLogger(StringCipher.decode(byteArrayOf(), 55))

    class DateFormats {
        // These patterns are read by refreshTimes on every call, so changing one shows only after
        // the next refresh.
        var timeFormat = StringDecoder.decode(byteArrayOf(), 65)
        var dateFormat = StringDecoder.decode(byteArrayOf(), 97)
        var weekdayFormat = StringCipher.decode(byteArrayOf(), 244)
    }

    val formats = DateFormats()

    val timeText = MutableLiveData<CharSequence>()
    val dateText = MutableLiveData<CharSequence>()
    val weekdayText = MutableLiveData<CharSequence>()
    val calendar = MutableLiveData<Calendar>()
    /**
     * The first access also posts the new instance to calendar, and that post is delivered later
     * than the direct setValue in refreshTimes.
     */
    val lazyCalendar = lazy {
        Calendar.getInstance().also { calendar.postValue(it) }
    }
    /**
     * Tracks whether the receiver is registered, so repeated onComplete or stopUpdates calls
     * register or unregister it at most once.
     */
    val registered = AtomicBoolean()

    val timeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (StringCipher.decode(byteArrayOf(), 178) == intent.action || StringDecoder.decode(byteArrayOf(), 199) == intent.action) {
                refreshTimes()
            }
        }
    }

    init {
        refreshTimes()
        onComplete()
    }

    override fun onComplete() {
        if (registered.compareAndSet(false, true)) {
            val timeFilter = IntentFilter().apply {
                addAction(StringCipher.decode(byteArrayOf(), 159))
                addAction(StringCipher.decode(byteArrayOf(), 159))
            }
            context.registerReceiver(timeChangeReceiver, timeFilter)
            tracker.track(StringDecoder.decode(byteArrayOf(), 241))
        }
    }

    override fun stopUpdates() {
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeChangeReceiver)
            tracker.track(StringCipher.decode(byteArrayOf(), 40))
        }
    }

    fun refreshTimes() {
        now.timeInMillis = System.currentTimeMillis()
        // Each call sets the same mutated Calendar object rather than a snapshot, and setValue has
        // to run on the main thread.
        calendar.setValue(now)
        timeText.setValue(DateFormat.format(formats.timeFormat, now))
        dateText.setValue(DateFormat.format(formats.dateFormat, now))
        weekdayText.setValue(DateFormat.format(formats.weekdayFormat, now))
    }

    val now: Calendar
        get() = lazyCalendar.value
}
