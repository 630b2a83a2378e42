/*
 * Shows one ad, identified by an id, in a full-screen activity and reports how it ended.
 * startActivity stores the request and the callback in companion fields before launching, because
 * the activity itself carries no extras. initViews reads the stored request and hands the ad
 * container to AdLoader. The loader's callbacks write the ad texts or an error flag back into that
 * same request. onDestroy turns the request into an AdEntry for the callback, then clears both
 * companion fields.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.core.AdLoader
import ad.view.info.AdEntry
import app.ui.host.ViewGroupHost
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.base.binding.BaseBindingActivity
import app.binding.media.ResultCallback
import app.ad.observer.AdRequest as AdInfoRequest
import app.cache.storage.AppConfig
import app.binding.layout.BaseProgressLayoutBinding
import app.strings.cipher.text.StringCipher
import app.strings.outline.support.StringOutline
import com.android.dctsrjo.zuctsbanana.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

class AdActivity : BaseBindingActivity<BaseProgressLayoutBinding, BaseViewModel>() {

    /**
     * Shared state between the caller and the activity: the ad callbacks fill the texts and the
     * error flag, and onDestroy reads them back.
     */
    class AdRequest(
        val adId: String,
    ) {
        var title: String? = null
        var subtitle: String? = null
        var isError: Boolean = false

        /**
         * 显示加载框
         */
        var visible: Boolean = true

        /**
         * Equality and hashCode use only adId, so two requests for the same id are equal even if
         * their titles or flags differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdRequest) return false
            if (adId != other.adId) return false
            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            return StringOutline.build(
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 226)), adId, ')'
            )
        }

    }

    private var resumed = false

    override fun getLayoutId(): Int {
        return R.layout.mq2
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(DefaultViewModel::class.java)

    override fun observeData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The companion field is copied to a local value so the null checks below smart-cast it.
        val request = request
        val adId = request?.adId

        // A missing request or an empty id ends the activity at once; the error flag is set only
        // when a request exists to carry it.
        if (request == null || adId.isNullOrEmpty()) {
            AppConfig.log(
                StringCipher.decode(byteArrayOf(), 2),
                StringOutline.decodeAndBuild(
                    byteArrayOf(), 74,
                    StringBuilder()
                        .append(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 227)).append(request)
                        .append(StringCipher.decode(byteArrayOf(), 237)).append(adId)
                )
            )
            request?.isError = true
            finish()
            return
        }

        val loader = AdLoader.instance
        val adContainer = (binding as BaseProgressLayoutBinding).adContainer
        loader.showAd(adId, ViewGroupHost(adContainer), this, { ad ->
            // keep the texts of the loaded ad, with a fallback for empty ones
            val sdkApp = "各大平台应用商城"

            // An empty or null title or description from the ad is replaced by the same fixed
            // fallback text.
            var title = ad.title
            if (title.isNullOrEmpty()) {
                title = sdkApp
            }

            request.title = title

            var subtitle = ad.description

            if (subtitle.isNullOrEmpty()) {
                subtitle = sdkApp
            }

            request.subtitle = subtitle
        }, {
            // loading failed
            request.isError = true
            finish()
        })

    }

    override fun initData() {
        val window = window

        //无悬停导航栏和 Display cutout
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // Cutout mode exists only from Android P, so older devices keep only the system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        val actionBar = actionBar
        actionBar?.hide()

        val supportActionBar = supportActionBar
        supportActionBar?.hide()


        val request = request
        // With visible false the progress content is removed, leaving only the ad container shown.
        if (request!=null && !request.visible)
        {
            (binding as BaseProgressLayoutBinding).contentLayout.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val request = request
        val resultCallback = resultCallback
        // The status is ERROR when isError is set, else CLOSE. Nothing is reported if the request
        // or the callback was never stored.
        if (request != null && resultCallback != null) {
            val result = if (request.isError) StringCipher.decode(byteArrayOf(), 169)
            else o0O0oOoO_2.ooOoO0o(byteArrayOf(), 123)
            resultCallback.accept(
                AdEntry(
                    AdInfoRequest(request.adId),
                    if (request.isError) AdStatus.ERROR else AdStatus.CLOSE,
                    result
                )
            )
        }

        //清空数据
        Companion.request = null
        // Clearing both fields stops a later launch from reusing this request or reporting to this
        // callback.
        Companion.resultCallback = null
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A repeated launch reuses the request now stored in the companion and asks the loader to
        // show that ad again.
        initViews(null)
    }

    override fun onResume() {
        super.onResume()

        // The first resume only sets the flag. Any later resume, after the user has left and come
        // back, closes the activity. For example, launch, leave, then return leads to finish on
        // the second resume.
        if (resumed) {
            finish()
        }

        resumed = true
    }


    companion object {

        private var request: AdRequest? = null
        private var resultCallback: ResultCallback<AdEntry<AdInfoRequest>>? = null

        /**
         * The result of this decode is discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 248)
        }

        fun startActivity(
            context: Context,
            request: AdRequest,
            callback: ResultCallback<AdEntry<AdInfoRequest>>?
        ) {
            this.request = request
            // A null callback leaves any earlier stored callback in place.
            if (callback != null) {
                this.resultCallback = callback
            }
            val intent = Intent(context, AdActivity::class.java).apply {
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, because there is no task to join.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }
}
