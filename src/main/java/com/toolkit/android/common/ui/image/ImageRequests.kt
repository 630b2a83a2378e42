package com.toolkit.android.common.ui.image

typealias ImageRequests = com.bumptech.glide.RequestManager
