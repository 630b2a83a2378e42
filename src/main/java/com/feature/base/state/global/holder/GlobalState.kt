package com.feature.base.state.global.holder

/** Whether the wallpaper detail page is open: the page turns it on as it is made. */
class GlobalState private constructor() {
    var open = false
        private set

    fun setEnabled(enabled: Boolean) {
        open = enabled
    }

    companion object {
        private val instance = GlobalState()

        @JvmStatic
        fun getInstance() = instance
    }
}
