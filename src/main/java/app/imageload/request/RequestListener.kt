package app.imageload.request

typealias RequestListener<R> = com.bumptech.glide.request.RequestListener<R>
