/*
 * Routed service contract that supplies a page-event listener for a given URL, or null when that
 * URL has none.
 */
package com.tz.gg.pipe.web

import app.web.client.PageEventListener
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {
    fun getInterrupter(url: String): PageEventListener?
}
