/*
 * Drives ProgressPresenter through its JSON and error consumers, checking which schedule and retry
 * delay end up in its two stores. It covers nothing saved, today's saved schedule, an older one
 * and a failed request.
 */
package app.reader.progress

import app.lottery.model.DrawSchedule
import app.net.api.ApiClient
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressPresenterTest {

    private val presenter = ProgressPresenter()

    @Test
    fun aSavedProgressOfTodayComesBackAndOtherwiseTheDefaultDoes() {
        // The trampoline runs the io work right away on this thread, so each subscribe has
        // finished before the assertions after it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // nothing saved yet: the default progress, 30 spins
        ApiClient.service().getLotteryConfig("").subscribe(ProgressJsonConsumer(presenter))
        // The default schedule has three entries, with totals 5, 10 and 15.
        assertEquals(listOf(5, 10, 15), presenter.progressStore.value!!.entries.map { it.total })
        assertEquals(30, presenter.retryDelayStore.value)

        // today's progress is saved through the backend (the keys are hidden strings, so empty) and read back
        val today = DrawSchedule(pollInterval = 12, pollTimeout = 20, entries = listOf(DrawSchedule.DrawEntry(1, 3, 5, false)))
        presenter.saveProgress(today)
        ApiClient.service().getLotteryConfig("").subscribe(ProgressJsonConsumer(presenter))
        assertEquals(today, presenter.progressStore.value)
        // The retry delay follows the saved schedule's pollTimeout, which is 20 here.
        assertEquals(20, presenter.retryDelayStore.value)

        // a progress of another day is replaced by the default
        presenter.saveProgress(DrawSchedule(startTime = today.startTime - 2 * 24 * 3600 * 1000L, entries = today.entries))
        ApiClient.service().getLotteryConfig("").subscribe(ProgressJsonConsumer(presenter))
        assertEquals(3, presenter.progressStore.value!!.entries.size)
        assertEquals(30, presenter.retryDelayStore.value)

        ProgressErrorConsumer(presenter).accept(IllegalStateException("offline"))
        // A failed request falls back to the same entries that createDefaultProgress builds.
        assertEquals(presenter.createDefaultProgress().entries, presenter.progressStore.value!!.entries)
    }
}
