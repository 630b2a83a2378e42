package app.state

import app.records.model.Snapshot

/**
 * 报告数据。
 * @property count 数量
 * @property size 展示数量
 * @property first 首条快照
 * @property last 尾条快照
 * @property title 标题
 * @property entries 条目列表
 * @property items 展示项列表
 */
data class Report(
    val count: Int,
    val size: Int,
    val first: Snapshot,
    val last: Snapshot,
    val title: String,
    val entries: List<Item>,
    val items: List<Slot>
)
