package app.reader.progress

import Ooooo.o0O0oo00.o0O0oo00.Oooo0O0.o0o000O0
import app.core.framework.base.di.holder.AppComponentHolder
import app.lottery.model.DrawSchedule
import app.ui.anim.DateFormatUtils

class ProgressJsonConsumer(
    val presenter: ProgressPresenter
) : o0o000O0<String> {

    override fun accept(json: String) {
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
