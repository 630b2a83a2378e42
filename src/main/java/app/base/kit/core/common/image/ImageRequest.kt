package app.base.kit.core.common.image

typealias ImageRequest<T> = com.bumptech.glide.RequestBuilder<T>
