package com.mc.cpyr.lib_common.dialog

/** The award of a game round: more tries, gold (cash), or a gift bag. */
enum class GameAwardType {
    TIMES, GOLD, GIFTBAG
}
