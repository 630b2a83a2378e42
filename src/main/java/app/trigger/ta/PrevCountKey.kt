package app.trigger.ta

import app.deeplink.CountLimitRecorder

/** The daily limit of the pop-ups that [TaHandle] lets through (as the battery trigger's, `BatEnv.BatSettings`). */
class PrevCountKey : CountLimitRecorder.DefaultCountLimitConfig() {
    override val dailyLimit: Int = 50

    override val groupKey: String = ""
}
