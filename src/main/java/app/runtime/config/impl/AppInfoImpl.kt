/*
 * Implements AppInfo mostly with fixed answers: several properties return constants or empty
 * strings, and the lifecycle, logging and session methods do nothing. appId, appKey, channel and
 * projectId are looked up through AppInstallPopupScenes.getValue using the application context
 * held by AppComponentHolder. appVersion and appName ask PackageManager about the running package.
 * init pushes a Result2 with code 1 into the QueryBuilder singleton's LiveData. No property caches
 * its result, so each read repeats its lookup or decode.
 */
package app.runtime.config.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.ads.loader.core.QueryBuilder
import app.binding.media.Result2
import app.codec.StringDecoder
import app.codec.bytes.ByteArrayStringDecoder
import app.component.holder.AppComponentHolder
import app.config2.AppInfo
import app.config2.FeatureSwitch
import app.install.popup.AppInstallPopupScenes
import androidx.lifecycle.MutableLiveData

class AppInfoImpl : AppInfo {


    /**
     * The context parameter is ignored. setValue delivers synchronously, and LiveData only accepts
     * it on the main thread, so init must be called there.
     */
    override fun init(context: Context) {
        QueryBuilder.getInstance().resultLiveData.setValue(
            Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 0x77))
        )
    }


    /**
     * Starts as false, and nothing in this class ever changes it.
     */
    private val readyState = MutableLiveData<Boolean>(false)

    /**
     * Every call returns the same instance, so a value one caller sets is seen by all observers of
     * it.
     */
    override fun checkPrivacyConsent(): MutableLiveData<Boolean> {
        return readyState
    }

    override fun bindActivity(activity: Activity) {}

    override fun refresh() {}

    /**
     * A single NoOpSwitches instance shared by every read of featureSwitch.
     */
    private val flags = NoOpSwitches()

    override val featureSwitch: FeatureSwitch
        get() {
            return flags
        }

    override val serverUrl: String
        get() {
            return ""
        }

    override val deviceId: String
        get() {
            return StringDecoder.decode(byteArrayOf(), 0xE5)
        }

    /**
     * The first argument is the application context, the second a decoded key, and the third is
     * passed as an empty string.
     */
    override val appId: String
        get() {
            return AppInstallPopupScenes.getValue(
                AppComponentHolder.baseAppComponent.context,
                ByteArrayStringDecoder.decode(byteArrayOf(), 0xA3),
                ""
            )
        }

    override val appKey: String
        get() {
            return AppInstallPopupScenes.getValue(
                AppComponentHolder.baseAppComponent.context,
                StringDecoder.decode(byteArrayOf(), 0x72),
                ""
            )
        }

    /**
     * Writes are discarded, and reads return whatever lsn produces at that moment.
     */
    override var userId: String
        get() {
            return lsn
        }
        set(userId) {}

    override val oaid: String
        get() {
            return ""
        }

    override val lsn: String
        get() {
            return StringDecoder.decode(byteArrayOf(), 0x08)
        }

    /**
     * Unlike appId, appKey and projectId, channel passes a decoded string rather than an empty one
     * as the last argument.
     */
    override val channel: String
        get() {
            return AppInstallPopupScenes.getValue(
                AppComponentHolder.baseAppComponent.context,
                StringDecoder.decode(byteArrayOf(), 0x64),
                StringDecoder.decode(byteArrayOf(), 0x99)
            )
        }

    override val token: String
        get() {
            return ""
        }

    override val projectId: String
        get() {
            return AppInstallPopupScenes.getValue(
                AppComponentHolder.baseAppComponent.context,
                StringDecoder.decode(byteArrayOf(), 0x86),
                ""
            )
        }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Flags 0 request only the basic PackageInfo for this app's own package. On
     * NameNotFoundException the trace is printed and "" is returned.
     */
    override val appVersion: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context
            var packageInfo: PackageInfo? = null
            val packageName = context.packageName
            var versionName = ""
            try {
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                versionName = packageInfo!!.versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return versionName
        }

    /**
     * Uses the label PackageManager resolves for the application, converted to a String. If the
     * package is not found, the result is "".
     */
    override val appName: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context
            val packageName = context.packageName
            var packageInfo: PackageInfo? = null
            var applicationName: CharSequence = ""
            try {
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                applicationName =
                    packageInfo!!.applicationInfo!!.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return applicationName.toString()
        }

    /**
     * These four numbers are hard-coded and independent of the installed package, unlike
     * appVersion.
     */
    override val minVersion: Int
        get() {
            return 2
        }

    override val versionCode: Int
        get() {
            return 1
        }

    override val buildNumber: Int
        get() {
            return 3
        }

    override val revision: Int
        get() {
            return 4
        }

    /**
     * The level is ignored.
     */
    override fun setLogLevel(level: Int) {}

    override fun startSession() {}

    /**
     * Read from the application context on every access.
     */
    override val packageName: String
        get() {
            return AppComponentHolder.baseAppComponent.context.packageName
        }
}
