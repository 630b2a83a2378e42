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
import oOoOo0oo.oo0OOoOO.o0o0O0

class AppInfoImpl : AppInfo {


    override fun init(context: Context) {
        QueryBuilder.getInstance().resultLiveData.OooOo0o(
            Result2(1, ByteArrayStringDecoder.decode(byteArrayOf(), 0x77))
        )
    }


    private val readyState = o0o0O0<Boolean>(false)

    override fun checkPrivacyConsent(): o0o0O0<Boolean> {
        return readyState
    }

    override fun bindActivity(activity: Activity) {}

    override fun refresh() {}

    private val flags = NoOpSwitches()

    override fun getFeatureSwitch(): FeatureSwitch {
        return flags
    }

    override fun getServerUrl(): String {
        return ""
    }

    override fun getDeviceId(): String {
        return StringDecoder.decode(byteArrayOf(), 0xE5)
    }

    override fun getAppId(): String {
        return AppInstallPopupScenes.getValue(
            AppComponentHolder.baseAppComponent.context,
            ByteArrayStringDecoder.decode(byteArrayOf(), 0xA3),
            ""
        )
    }

    override fun getAppKey(): String {
        return AppInstallPopupScenes.getValue(
            AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(), 0x72),
            ""
        )
    }

    override fun getUserId(): String {
        return getLsn()
    }

    override fun setUserId(userId: String) {}

    override fun getOaid(): String {
        return ""
    }

    override fun getLsn(): String {
        return StringDecoder.decode(byteArrayOf(), 0x08)
    }

    override fun getChannel(): String {
        return AppInstallPopupScenes.getValue(
            AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(), 0x64),
            StringDecoder.decode(byteArrayOf(), 0x99)
        )
    }

    override fun getToken(): String {
        return ""
    }

    override fun getProjectId(): String {
        return AppInstallPopupScenes.getValue(
            AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(), 0x86),
            ""
        )
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.context
        var packageInfo: PackageInfo? = null
        val packageName = context.packageName
        var versionName = ""
        try {
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo!!.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    override fun getAppName(): String {
        val context = AppComponentHolder.baseAppComponent.context
        val packageName = context.packageName
        var packageInfo: PackageInfo? = null
        var applicationName: CharSequence = ""
        try {
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            applicationName =
                packageInfo!!.applicationInfo.loadLabel(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return applicationName.toString()
    }

    override fun getMinVersion(): Int {
        return 2
    }

    override fun getVersionCode(): Int {
        return 1
    }

    override fun getBuildNumber(): Int {
        return 3
    }

    override fun getRevision(): Int {
        return 4
    }

    override fun setLogLevel(level: Int) {}

    override fun startSession() {}

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.context.packageName
    }
}
