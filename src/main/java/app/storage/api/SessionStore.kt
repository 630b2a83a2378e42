package app.storage.api

import app.state.Pagination
import app.state.Version

/**
 * 会话与统计持久化接口
 */
interface SessionStore {
    /**
     * 持久化当前会话状态
     * @param session 需要保存的会话实体。
     */
    fun saveSession(session: Version)
    /**
     * 持久化统计数据
     * @param stats 统计实体。
     */
    fun saveStats(stats: Pagination)
    /**
     * 读取会话状态
     * @return 读取后的会话实体，不存在或无法解析则返回新实例。
     */
    fun loadSession(): Version
    /**
     * 读取统计数据
     * @return 读取后的统计实体，不存在或无法解析则返回新实例。
     */
    fun loadStats(): Pagination
    /**
     * 比较格式化后的统计日期与当前日期，不一致时重置统计数据
     */
    fun expireIfStale()
}
