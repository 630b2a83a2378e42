package app.media.imaging

typealias Images = com.bumptech.glide.Glide
