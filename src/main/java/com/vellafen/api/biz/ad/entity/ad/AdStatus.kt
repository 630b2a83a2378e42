package com.vellafen.api.biz.ad.entity.ad

/** The state of an ad. */
enum class AdStatus {
    NORMAL, LOAD_SUCCESS, LOAD_END, SHOW_SUCCESS, CLICK, REWARD, CLOSE, ERROR, AD_LOADED, AD_FAILED, FINISH, IGNORE
}
