package com.vellafen.apiimpl.ad

import ad.display.AdContainer
import ad.view.callback.AdCallback
import ad.view.callback.AdHost
import ad.view.info.AdEntry
import app.ad.loader.impl.AdLoadTask
import app.ad.observer.AdConfigItem
import app.ad.observer.AdRequest
import app.admanager.core.AdLoadTaskHolder
import app.binding.media.ResultCallback
import app.ui.render.ViewFactory
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * One request for an ad in a host: loads the ad of its configured position, shows it in the host once it has
 * loaded, and hands each state that callers are told of on to the caller.
 */
class AdSession(
    private val request: AdRequest,
    private val node: AdConfigItem,
    private val callback: ResultCallback<AdEntry<AdRequest>>,
) : AdCallback {
    private var host: AdHost? = null
    private var target: ViewFactory? = null
    private var parent: ViewFactory? = null
    private val task = AdLoadTask(request, node) { status, message -> onStatus(status, message) }

    fun bind(host: AdHost, target: ViewFactory?, parent: ViewFactory?) {
        this.host = host
        this.target = target
        this.parent = parent
        task.reset()
    }

    private fun onStatus(status: AdStatus, message: String) {
        val shown = status != AdStatus.LOAD_SUCCESS || host?.let { render(it, target) } == true
        val state = if (shown) status else AdStatus.ERROR
        state.toApiStatus()?.let { callback.accept(AdEntry(request, it, message)) }
        if (state == AdStatus.CLOSE || state == AdStatus.ERROR) task.releaseAd()
    }

    override fun onAdAttached(host: AdHost, view: ViewFactory): Boolean = render(host, view)

    /** Puts the loaded ad's view, made by the view factory (or the loader's own), into the host. */
    private fun render(host: AdHost, view: ViewFactory?): Boolean {
        val ad = task.currentAd ?: return false
        val container = AdContainer().also { it.host = host }
        val adView = try {
            ad.loadAdView(node.name, container, view, parent, task) ?: return false
        } catch (e: Exception) {
            return false
        }
        AdLoadTaskHolder.instance().eventMap[ad.adParam.id] = task
        container.addADView(adView, node.name)
        host.addChild(adView)
        return true
    }

    override fun onAdClicked(host: AdHost, view: ViewFactory, data: ViewFactory): Boolean {
        val ad = task.currentAd ?: return false
        task.onClick(ad.adParam)
        return true
    }

    override fun close() {
        task.notifyClose()
        host?.close()
    }
}
