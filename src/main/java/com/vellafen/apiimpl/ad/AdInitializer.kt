/*
 * Sets up the ad layer at startup: it registers the activity tracker on the application, installs
 * an AdProviderImpl in AdManager, then starts AdSdk with the application.
 */
package com.vellafen.apiimpl.ad

import android.app.Application
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import app.env.core.base.config.EnvConfig
import app.base.impl.ad.ActivityLifecycleTracker
import app.base.impl.ad.AdProviderImpl
import app.base.common.DebugSettings
import app.cache.storage.AppHolder
import app.base.common.feature.ad.AdManager
import app.startup3.BaseInitializer
import app.ad.core.sdk.AdSdk

/**
 * 广告 SDK 初始化
 */
class AdInitializer : BaseInitializer() {

    override fun init() {
        val application: Application = AppHolder.application
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance.value)

        AdManager.instance.value = AdProviderImpl()
        AdSdk.instance.init(application)

        // 调试模式
        if (EnvConfig.DEBUG) {
            // The debug setting becomes 1 or 0, and the same value goes to both ADNative and
            // Utils. When EnvConfig.DEBUG is false, neither of them is called.
            val debug = if (DebugSettings.getInstance().isEnabled) 1 else 0
            ADNative.setDebug(debug)
            Utils.setDB(debug)
        }
    }

}
