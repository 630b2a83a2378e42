package app.widget.list.adapter.base.listener

typealias OnItemChildClickListener = com.chad.library.adapter.base.listener.OnItemChildClickListener
