/*
 * Routed provider contract that builds a video-player fragment factory from a Context and a
 * ClientInfo.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.data.pair.ClientInfo
import app.ui.fragment2.FragmentFactory
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    fun getVideoPlayer(localRestUrl: Context, bup: ClientInfo): FragmentFactory
}
