package app.imageload.request.target

typealias Target<T> = com.bumptech.glide.request.target.Target<T>
