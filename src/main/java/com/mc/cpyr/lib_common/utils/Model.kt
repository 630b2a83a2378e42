package com.mc.cpyr.lib_common.utils

/** The game that is open. */
enum class Model {
    LOTTERY, PHRASE, SCRATCH
}
