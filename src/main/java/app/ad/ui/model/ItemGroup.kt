package app.ad.ui.model

/**
 * 分组数据：名称及其条目列表
 */

data class ItemGroup(
    val name: String,
    val items: List<ListItem>
)
