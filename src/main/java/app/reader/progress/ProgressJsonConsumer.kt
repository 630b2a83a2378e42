/*
 * Turns a loaded JSON string into the presenter's progress and retry delay. Empty input, or a
 * schedule whose start time falls on a different day, falls back to the default progress with a
 * delay of 30. Otherwise the parsed schedule and its pollTimeout are stored.
 */
package app.reader.progress

import io.reactivex.rxjava3.functions.Consumer
import app.core.framework.base.di.holder.AppComponentHolder
import app.lottery.model.DrawSchedule
import app.ui.anim.DateFormatUtils

class ProgressJsonConsumer(
    val presenter: ProgressPresenter
) : Consumer<String> {

    override fun accept(json: String) {
        // Checking for emptiness first keeps an empty string from reaching Gson, which would
        // return null rather than a schedule.
        if (json.isNotEmpty()) {
            val gson = AppComponentHolder.baseAppComponent.gson()
            val schedule = gson.fromJson(json, DrawSchedule::class.java)

            // 跨天的进度作废，改用默认进度
            if (DateFormatUtils.isDifferentDay(schedule.startTime)) {
                presenter.progressStore.setValue(presenter.createDefaultProgress())
                presenter.retryDelayStore.setValue(30)
            } else {
                presenter.progressStore.setValue(schedule)
                presenter.retryDelayStore.setValue(schedule.pollTimeout)
            }
        } else {
            presenter.progressStore.setValue(presenter.createDefaultProgress())
            presenter.retryDelayStore.setValue(30)
        }
    }
}
