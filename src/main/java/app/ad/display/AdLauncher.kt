/*
 * Shows a named ad in the given container only when the ad loader reports one ready for that name.
 * showAdGated first checks a stored flag and skips everything when it is true, while showAd goes
 * straight to the same readiness check.
 */
package app.ad.display

import android.view.ViewGroup
import app.image.utils.SettingsStore
import ad.splash.AdManager
import app.ads.loader.core.AdLoader
import app.ui.render.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

/**
 * 按广告开关展示：存储的开关值为 true 时跳过，否则尝试展示广告。
 */
fun showAdGated(adName: String, adView: ViewGroup, owner: LifecycleOwner, visibilityCtrl: ViewFactory) {
    if (SettingsStore.instance.isEnabled) return
    tryShowAd(adName, adView, owner, visibilityCtrl)
}

/**
 * 不检查开关，直接尝试展示广告。
 */
fun showAd(adView: ViewGroup, adName: String, visibilityCtrl: ViewFactory, owner: LifecycleOwner) {
    tryShowAd(adName, adView, owner, visibilityCtrl)
}

// 仅在已有可用广告时展示
private fun tryShowAd(adName: String, adView: ViewGroup, owner: LifecycleOwner, visibilityCtrl: ViewFactory) {
    if (!AdLoader.instance.hasAd(adName)) return
    // The status callback only maps each reported status to its ordinal.
    AdManager.showAd(adName, adView, owner, visibilityCtrl) { status: AdStatus -> status.ordinal }
}
