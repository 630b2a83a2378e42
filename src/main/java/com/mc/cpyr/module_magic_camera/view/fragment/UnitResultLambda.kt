/*
 * A no-argument callback object that does nothing and returns Unit.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import kotlin.jvm.internal.Lambda

object UnitResultLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        return Unit
    }
}
