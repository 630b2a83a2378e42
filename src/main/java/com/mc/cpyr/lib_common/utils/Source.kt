package com.mc.cpyr.lib_common.utils

/** Where the current reward flow came from. */
enum class Source {
    SUSPENSE, TASK, MAKE_MONEY_TASK, MAKE_MONEY, UNLOCK, INIT, MODE, UI, GOLD_UPDATE, FROM_RED_PACKET,
    FROM_RED_PACKET_WX_PROGRESS;

    val desp: String
        get() = name
}
