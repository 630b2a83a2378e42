package com.mc.cpyr.lib_common.game.bank

/** How a cash amount is shown: its decimal pattern, and how many units make one. */
enum class Decimal(val unit: String, val scale: Float) {
    THREE_DECIMAL("0.000", 1000f)
}
