package app.scan

import app.base.common.core.util.log.Logger
import app.cache.util.CacheEventDispatcher
import app.guard.strings.codec.bytes.ByteStringDecoder

private val logger by lazy { Logger.create(ByteStringDecoder.decode(byteArrayOf(), 97)) }

/**
 * 将消息转发给 [CacheEventDispatcher]
 * @param message 消息内容
 */
fun log(message: String) {
    CacheEventDispatcher.dispatch(message)
}

/**
 * 记录事件埋点
 * @param eventId 事件ID
 * @param params 事件参数
 */
fun logEvent(eventId: String, params: Map<String, String>) {
    CacheEventDispatcher.dispatchWithParams(eventId, params)
}
