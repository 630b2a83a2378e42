/*
 * Keeps one process-wide registry of GuideStatus entries keyed by their type, created on first
 * access to instance.
 */
package app.feature.guide.registry

import app.common.text.codec.impl.StringDecoder
import app.guide.model2.GuideStatus

/**
 * 事件监听注册表
 */
class EventRegistry private constructor() {

    companion object {
        val instance: EventRegistry by lazy {
            EventRegistry()
        }

        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 0)
        }
    }

    private val registry: MutableMap<Int, GuideStatus> by lazy {
        LinkedHashMap<Int, GuideStatus>()
    }

    /**
     * 注册事件
     */
    fun register(event: GuideStatus) {
        // A status with an already registered type replaces the earlier entry and keeps its
        // original insertion position.
        registry[event.type] = event
    }
}
