package com.mc.cpyr.amazing.autopermission.action

import app.base.kit.core.common.helper.Step
import kotlinx.coroutines.CoroutineScope

// ========================= 一条步骤执行 =========================
internal fun runStartActionStep(step: Step): suspend CoroutineScope.() -> Unit = {
    step.run()
}
