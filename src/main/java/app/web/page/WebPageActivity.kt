/*
 * Hosts two routed fragments in one layout and passes file-chooser results to a shared view model.
 * onCreate looks up a RouteNavigator.RouteRequest in RouterHolder under one key and finishes the
 * activity if none is found. Otherwise it stores the request again under a second key before
 * creating the fragments, so it is in place before they run. Fragments are added only on a fresh
 * start, because after recreation the fragment manager restores them. onActivityResult answers the
 * view model's filePathCallback and then clears it, so each callback is answered once.
 */
package app.web.page

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.android.webapp.main.R

import com.client.core.web.model.AppInstallPopupScenes
import app.web.client.RouteNavigator

import com.common.text.codec.ByteStringDecoder

import com.web.ui.common.base.page.AdClickListener
import androidx.fragment.app.Fragment
import com.web.ui.common.base.route.RouterHolder

import runtime.text.StringDecoder

@Route(path = "/pipe/page/web")
class WebPageActivity : AdClickListener() {
    val firstContainerId = R.id.j63
    val secondContainerId = R.id.ndm

    init {
        // Decoded value is not kept.
        ByteStringDecoder.decode(byteArrayOf(), 0)
    }

    /**
     * Scoped to this activity, so the same instance, along with its pending callback, survives
     * configuration changes.
     */
    val viewModel: AppInstallPopupScenes by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AppInstallPopupScenes::class.java)
    }

    override fun initContentView() {
        setContentView(R.layout.lyk)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(viewModel) {
            // Result codes other than RESULT_OK and RESULT_CANCELED leave filePathCallback
            // pending.
            when (resultCode) {
                // On success the callback is answered only if requestCode matches the one stored
                // in the view model. The inner when always takes its RESULT_OK branch here, so
                // data.data becomes a one-element array, or null when the intent carries no Uri.
                RESULT_OK -> if (requestCode == this.requestCode) {
                    filePathCallback?.onReceiveValue(
                        when (resultCode) {
                            RESULT_OK -> data?.data
                            else -> null
                        }?.let { arrayOf(it) }
                    )
                    filePathCallback = null
                }

                // A cancel answers with null whatever the requestCode.
                RESULT_CANCELED -> {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val routeKey = ByteStringDecoder.decode(byteArrayOf(), 183)
        // The as? cast yields null for a missing entry or one of another type, in which case the
        // activity finishes without setting up any fragments.
        val routeRequest = RouterHolder.getInstance().get(routeKey) as? RouteNavigator.RouteRequest ?: return finish()

        RouterHolder.getInstance().put(ByteStringDecoder.decode(byteArrayOf(), 178), routeRequest)
        if (savedInstanceState != null) return

        val pageFragmentA = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 114)).navigation() as Fragment
        val pageFragmentB = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 188)).navigation() as Fragment

        addFragment(pageFragmentA, firstContainerId)
        addFragment(pageFragmentB, secondContainerId)
    }

    /**
     * replace removes any fragment already in that container. commit only schedules the
     * transaction, so the fragment attaches after onCreate returns.
     */
    fun addFragment(fragment: Fragment, id: Int) {
        supportFragmentManager.beginTransaction().apply {
            replace(id, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }
}
