package app.state

/**
 * 统计与会话组合状态。
 * @property stats 统计信息
 * @property session 会话信息
 */
data class Pair2(
    val stats: Pagination,
    val session: Version
)
