/*
 * Declares an interface for logging named events, with or without string key-value parameters.
 */
package app.links

/**
 * 事件埋点统一管理
 */
public interface Tracker {

    fun logEvent(eventName: String)// 普通事件

    fun logEventWithParams(eventName: String, params: Map<String, String>)// 带参数的埋点
}
