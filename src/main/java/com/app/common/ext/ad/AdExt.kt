package com.app.common.ext.ad

import app.ads.loader.core.AdLoader

/** This ad name, when the ad loader has an ad for it; else null. */
fun String.resolve(): String? = takeIf { AdLoader.instance.hasAd(it) }
