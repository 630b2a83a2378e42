package app.list

typealias LoadMoreListener = com.chad.library.adapter.base.listener.OnLoadMoreListener
