/*
 * Reads text and float settings from ConfigHolder's params map.
 */
package app.config.store

import shared.text.StringDecoder

/**
 * 配置读取器
 */
object ConfigReader {

    fun getFloatOrDefault(default: Float = 1.0f): Float {
        val key = StringDecoder.decode(byteArrayOf(), 76)
        // A missing key gives "", which toFloatOrNull rejects, so "abc" or an absent key returns
        // the default 1.0, while "0.5" returns 0.5.
        return getString(key).toFloatOrNull() ?: default
    }

    /**
     * 根据key获取配置值
     */
    fun getString(key: String): String {
        val map = ConfigHolder.cachedParams
        if (map != null) {
            val value = map[key]
            if (value != null) {
                return value
            }
        }
        return ""
    }
}
