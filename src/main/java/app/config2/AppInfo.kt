/*
 * Describes the app's identity, its device and user identifiers, server address, feature switches
 * and version numbers inherited from Versioned. It also declares calls for initialisation, privacy
 * consent, session start, refresh, activity lifecycle hooks and log level.
 */
package app.config2

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

interface AppInfo : Versioned {

    val appId: String
    val appKey: String
    val appName: String
    val packageName: String
    val appVersion: String
    val channel: String
    val deviceId: String
    val oaid: String
    val lsn: String
    val projectId: String
    val token: String
    var userId: String

    val serverUrl: String

    //功能开关
    val featureSwitch: FeatureSwitch

    /**
     * 初始化
     */
    fun init(context: Context)

    fun checkPrivacyConsent(): MutableLiveData<Boolean>

    fun startSession()

    fun refresh()

    fun bindActivity(activity: Activity)

    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)

    fun setLogLevel(logLevel: Int)
}
