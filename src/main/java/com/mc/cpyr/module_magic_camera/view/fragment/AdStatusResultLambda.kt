package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import kotlin.jvm.internal.Lambda

object AdStatusResultLambda : Lambda<Unit>(1), (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus): Unit {
        // No status needs handling; the value is only read
        adStatus.ordinal
        return Unit
    }
}
