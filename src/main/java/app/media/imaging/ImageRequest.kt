package app.media.imaging

typealias ImageRequest<T> = com.bumptech.glide.RequestBuilder<T>
