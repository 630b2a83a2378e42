package com.tz.scenes.impl.ui.popup.ui

import app.common.lib.kit.base.helper.StepRunner

// Step launched when the popup scenes fragment first becomes visible.
suspend fun runFirstVisibleStep(observer: StepRunner) {
    observer.execute()
}
