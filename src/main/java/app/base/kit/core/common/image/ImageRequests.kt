package app.base.kit.core.common.image

typealias ImageRequests = com.bumptech.glide.RequestManager
