package app.trigger.ta

import app.deeplink.CountLimitRecorder

/** The keys under which [TaHandle]'s display counts and times are kept. */
class TodayCountKey : CountLimitRecorder.BaseCountRepository() {
    override val countKey: String get() = TaHandle.PRE_KEY
    override val dayCountKey: String get() = TaHandle.TODAY_KEY
    override val timeKey: String get() = TaHandle.LAST_KEY
    override val displayKeyValue: String get() = TaHandle.DAY_KEY
}
