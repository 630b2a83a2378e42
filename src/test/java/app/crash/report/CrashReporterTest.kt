package app.crash.report

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {

    @Test
    fun theApplicationInstallsTheCrashHandler() {
        assertSame(CrashReporter.PairFormatter, Thread.getDefaultUncaughtExceptionHandler())
        // the labels are hidden strings, so empty; the device facts stay
        assertTrue(CrashReporter.buildDeviceInfo().startsWith(Build.MODEL + Build.MANUFACTURER))
    }

    @Test
    fun onlyRunningUserAppsOtherThanThisOneAreListed() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        fun install(name: String, flags: Int) = packages.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        })
        install("user.app", 0)
        install("system.app", ApplicationInfo.FLAG_SYSTEM)
        install("updated.app", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
        install("stopped.app", ApplicationInfo.FLAG_STOPPED)

        assertEquals(listOf("user.app"), ProcessUtils.getInstalledUserApps()!!.map { it.packageName })
        // the activity manager's service name is a hidden string: nothing is stopped
        assertEquals(3, ProcessUtils.killBackgroundApps())
    }

    @Test
    fun theAssetConfigStopsAtItsHiddenParserSettings() {
        // the parser feature, charset and asset name are hidden strings: loading fails and is logged
        assertEquals(emptyList<Any>(), AssetLoader().entries)
    }
}
