/*
 * Checks the delay of the next hourly check after a run, driving a real WorkManager under
 * Robolectric. The setup installs a fresh WorkManager for each test's application and clears the
 * stored check time. The helper then triggers the run and polls the main looper until a second
 * work appears under the same unique name. It reads that work's initial delay straight from the
 * work database, and the tests compare it with the expected wait.
 */
package app.proxy.worker.delay

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.cache.storage.PreferenceStore
import com.vellafen.api.manager.worker.ProxyWorker
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HourlyCheckWorkerTest {

    /**
     * The unique work name is the worker's class name, and every lookup below goes by it.
     */
    private val name = HourlyCheckWorker::class.java.name

    @Before
    fun workManager() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName // WorkManager runs work in the main process only
        val configuration = Configuration.Builder().build()
        // setDelegate replaces the process-wide instance, so getInstance in nextRunDelay returns
        // this one, bound to the current test's application.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        PreferenceStore.put("", 0L) // no check yet: the store outlives each test's application (its key is a hidden string)
    }

    /** Runs the check through ProxyWorker and gives the delay of the run that it puts in its place. */
    private fun nextRunDelay(): Long {
        val workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        ProxyWorker.recordCount(HourlyCheckWorker::class.java, 0)
        // single() throws unless exactly one work is registered under the name, so the call above
        // must have enqueued the first run.
        val first = workManager.getWorkInfosForUniqueWork(name).get().single().id
        // Ten seconds of wall-clock time; with a 20 ms sleep between polls that is at most about
        // 500 rounds.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on the paused main looper so the work's steps posted there can
            // move on.
            shadowOf(Looper.getMainLooper()).idle()
            val next = workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()
            // The replacement is told apart by a new id in the ENQUEUED state, so the first run's
            // own entry is passed over.
            if (next != null && next.id != first && next.state == WorkInfo.State.ENQUEUED) {
                var delay = -1L // Room reads off the main thread
                // join() makes sure delay is set before it is returned; the !! throws if the spec
                // is already gone.
                thread { delay = workManager.workDatabase.workSpecDao().getWorkSpec(next.id.toString())!!.initialDelay }.join()
                return delay
            }
            Thread.sleep(20)
        }
        throw AssertionError("the hourly check did not run: " + workManager.getWorkInfosForUniqueWork(name).get())
    }

    @Test
    fun withNoCheckYetTheNextCheckIsInAnHour() {
        val delay = nextRunDelay()

        // An hour is 3,600,000 ms, so 3,599,000..3,601,000 passes: one second either way.
        assertTrue("$delay", delay in TimeUnit.HOURS.toMillis(1) - 1000..TimeUnit.HOURS.toMillis(1) + 1000)
    }

    @Test
    fun aCheckTwentyMinutesAgoBringsTheNextOneFortyMinutesOn() {
        // With the last check 20 minutes back, 40 minutes (2,400,000 ms) remain; the lower bound
        // of 39 minutes allows for time passing between this line and the scheduling.
        PreferenceStore.put("", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(20))

        val delay = nextRunDelay()

        assertTrue("$delay", delay in TimeUnit.MINUTES.toMillis(39)..TimeUnit.MINUTES.toMillis(40) + 1000)
    }
}
