/*
 * Checks ReaderViewModel's page size against a record saved through the API client, and how awards
 * are routed to its three award values. Each load builds a new model and drains the main looper so
 * its results have landed.
 */
package app.reader.viewmodel

import android.os.Looper
import app.net.api.ApiClient
import app.reader.config.ReaderConfig
import com.google.gson.Gson
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReaderViewModelTest {

    @Before
    fun runAtOnce() {
        // The trampoline makes saveData and the model's io loading run at once on the calling
        // thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Idling drains what the new model posted to the main looper before any of its values are
     * read.
     */
    private fun load(): ReaderViewModel = ReaderViewModel().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun save(record: ReaderConfig) {
        // the record's key is a hidden string, so empty
        ApiClient.service().saveData("", Gson().toJson(record)).subscribe()
    }

    @Test
    fun theScratchesLeftComeFromTheSavedRecordOfTodayAndOtherwiseFromTheDefault() {
        // With nothing saved the default page size is 50.
        assertEquals(50, load().pageSize)

        save(ReaderConfig(pageLimit = 12))
        assertEquals(12, load().pageSize)

        // Moving millis back 172,800,000 ms (two days) makes the record not today's, so the
        // default of 50 returns.
        save(ReaderConfig(pageLimit = 12).apply { millis -= 2 * 24 * 3600 * 1000L })
        assertEquals(50, load().pageSize)
    }

    @Test
    fun anAwardGoesToTheDialogOfItsKind() {
        val model = load()
        // GOLD lands in secondAward only; the other two stay null.
        model.recordAward(GameAwardType.GOLD)
        assertNotNull(model.secondAward.value)
        assertNull(model.firstAward.value)
        assertNull(model.thirdAward.value)
    }
}
