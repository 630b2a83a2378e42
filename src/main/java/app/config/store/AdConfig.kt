/*
 * Gson model for the remote configuration: each field is filled from its short or named JSON key.
 * Every public property has a private setter, so other code can only read the values.
 */
package app.config.store

import ad.config.model.AdCodeIds
import ad.config.model.AdTabs
import app.config.store.model.ConfigSection
import ad.config.model.ItemContainer
import app.config.store.model.MsgConfig
import ad.config.model.RemoteConfig
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

/**
 * 远程配置数据
 */
class AdConfig {
    @field:SerializedName("b")
    var extraList: RemoteConfig? = null
        private set
    @field:SerializedName("c")
    var adTabs: AdTabs? = null
        private set
    @SerializedName("params")
    var params: Map<String, String>? = null
        private set
    @field:SerializedName("a")
    var configHolder: ConfigSection? = null
        private set
    @field:SerializedName("d")
    var dataConfig: ItemContainer? = null
        private set
    @SerializedName("winMsg")
    var winMsgs: List<WinMsg>? = null
        private set
    @SerializedName("msgCfg")
    var msgConfig: MsgConfig? = null
        private set
    @SerializedName("novCfg")
    private var novelConfig: AdCodeIds? = null

    /**
     * True when any of the first four sections was present; dataConfig, winMsgs, msgConfig and
     * novelConfig do not count.
     */
    fun hasAnyConfig(): Boolean =
        extraList != null ||
                adTabs != null ||
                params != null ||
                configHolder != null
}
