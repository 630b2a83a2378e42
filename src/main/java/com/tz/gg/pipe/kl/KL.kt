/*
 * ARouter provider interface that toggles an enabled flag and returns a CompletionListener config.
 */
package com.tz.gg.pipe.kl

import app.links.CompletionListener
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {

    fun setEnabled(enabled: Boolean)

    fun isEnabled(): Boolean

    fun getConfig(): CompletionListener

}
