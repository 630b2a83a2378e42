package com.mc.cpyr.lib_common.utils.anim

/** The kinds of animation driver, in the order of the drivers that pages pick by it. */
enum class AnimType {
    PULSE, PROGRESS, ZOOM, DUAL
}
