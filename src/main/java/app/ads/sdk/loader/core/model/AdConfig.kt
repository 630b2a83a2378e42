package app.ads.sdk.loader.core.model

/** The ad configuration that the ad SDK loads. */
class AdConfig
