package app.image.loader

typealias ImageLoader = com.bumptech.glide.Glide
