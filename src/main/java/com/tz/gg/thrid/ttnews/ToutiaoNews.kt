/*
 * Routed provider contract for a news module. It opens a detail page, builds a feed tab host from
 * identifier and locale strings, and returns a news fragment for a host fragment, or null.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.ui.tab.TabFragmentHost
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {
    fun openNewsDetail(
        ch: Context,
        pd: String,
        bi: String,
        ct: String,
        iddd: Boolean
    )

    fun getNewsFeed(
        appId: String,
        ad: String,
        sd: String,
        guid: String,
        countryCode: String,
        lang: String
    ): TabFragmentHost

    fun getNewsFragment(host: Fragment): Fragment?
}
