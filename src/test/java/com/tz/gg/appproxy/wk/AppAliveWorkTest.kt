package com.tz.gg.appproxy.wk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.alive.work.WorkScheduler
import app.cache.store.CacheStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AppAliveWorkTest {

    @Before
    fun onlineInTheMainProcess() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName // on a device the main process is named after the package
        // each test has an application of its own: WorkManager starts on it as it does once on a device
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
    }

    private fun awaitRun(count: () -> Int?): Int? {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // its unique name is a hidden string, so empty: WorkManager keeps it as plain work, found by its class
        val tag = AppAliveWork::class.java.name
        val first = workManager.getWorkInfosByTag(tag).get().single().id
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // the run ends by enqueuing the next day's run
            if (workManager.getWorkInfosByTag(tag).get().any { it.id != first && it.state == WorkInfo.State.ENQUEUED }) return count()
            Thread.sleep(20)
        }
        throw AssertionError("the keep-alive work did not run")
    }

    @Test
    fun keepAliveWorkCountsTheFirstDayAndSchedulesItselfForTomorrow() {
        WorkScheduler.scheduleAppAlive(0)

        assertEquals(1, awaitRun { CacheStore.instance.getEntry(AppAliveWork.prefsKey)?.count })
    }

    @Test
    fun aSecondRunOnTheSameDayKeepsTheCount() {
        CacheStore.instance.putCount(AppAliveWork.prefsKey, 4)
        WorkScheduler.scheduleAppAlive(0)

        assertEquals(4, awaitRun { CacheStore.instance.getEntry(AppAliveWork.prefsKey)?.count })
    }
}
