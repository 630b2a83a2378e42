package com.android.base.data.page.factory

/** Makes the paging state of a channel's list. */
class PageStateFactory private constructor() {

    /** The page of a channel's list that was loaded last; a reload starts it over. */
    class PageState(val channelId: String) {
        var page = 0
            private set

        fun reset() {
            page = 0
        }
    }

    fun create(channelId: String) = PageState(channelId)

    companion object {
        private val factory by lazy { PageStateFactory() }

        fun getInstance() = factory
    }
}
