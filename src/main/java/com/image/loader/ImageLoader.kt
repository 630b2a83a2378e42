package com.image.loader

typealias ImageLoader = com.bumptech.glide.Glide
