/*
 * Gives access to the current AdConfig and its params map, fetched from AppConfigManager on every
 * read instead of being cached here.
 */
package app.config.store

import app.api.service.AppConfigManager
import shared.text.StringDecoder

object ConfigHolder {

    @JvmField
    var sharedValue: String

    init {
        // 逐字节异或还原，首字节再与固定值异或
        val bytes = byteArrayOf()
        // Walks from the last index down to 1, XORing each byte with the byte before it, and then
        // XORs the first byte separately.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (154.toByte().toInt() xor bytes[0].toInt()).toByte()
        sharedValue = String(bytes, Charsets.UTF_8)
    }

    val cachedParams: Map<String, String>?
        @Synchronized get() = getConfig()?.params

    fun getParams(): Map<String, String>? = cachedParams

    val session: AdConfig?
        get() = getConfig()

    fun getConfig(): AdConfig? {
        return AppConfigManager.getInstance().configData?.get()
    }

    /**
     * 根据key获取配置值
     */
    fun getString(key: String): String {
        // Falls back to "" when the config, its params or the key is absent.
        val map = cachedParams
        if (map != null) {
            val value = map[key]
            if (value != null) {
                return value
            }
        }
        return ""
    }
}
