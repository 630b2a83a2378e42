package app.base.lib.common.app.image

typealias ImageRequests = com.bumptech.glide.RequestManager
