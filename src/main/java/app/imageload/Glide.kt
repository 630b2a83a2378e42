package app.imageload

typealias Glide = com.bumptech.glide.Glide
