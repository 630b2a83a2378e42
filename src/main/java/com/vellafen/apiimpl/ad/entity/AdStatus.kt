package com.vellafen.apiimpl.ad.entity

/** The state of an ad inside the ad loader: its loading steps, then what it reports once shown. */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    SHOW_FAILED,
    CLOSE,
    ERROR;

    /** The state that callers get, or null for a loading step that they are not told of. */
    fun toApiStatus(): com.vellafen.api.biz.ad.entity.ad.AdStatus? = when (this) {
        LOAD_START -> null
        LOAD_FAILED, SHOW_FAILED -> com.vellafen.api.biz.ad.entity.ad.AdStatus.ERROR
        else -> com.vellafen.api.biz.ad.entity.ad.AdStatus.valueOf(name)
    }

    companion object {
        /** The states that are set on the SDK's ad itself. */
        val STATUS_LOAD_SUCCESS = LOAD_SUCCESS
        val STATUS_OPENED = SHOW_SUCCESS
        val STATUS_CLOSED = CLOSE
    }
}
