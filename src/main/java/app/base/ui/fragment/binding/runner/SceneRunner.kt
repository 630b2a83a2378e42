package app.base.ui.fragment.binding.runner

import app.common.lib.kit.base.helper.StepRunner

/**
 * Runs a page's steps one after another: [onStart] first, then each step; [onFinish] after the last one,
 * [onCancel] instead when a step tells it to stop.
 */
class SceneRunner(private val onStart: Runnable?) {
    var onFinish: Runnable? = null
    var onCancel: Runnable? = null
    val steps = mutableListOf<StepRunner>()

    suspend fun start() {
        onStart?.run()
        for (step in steps) {
            if (!step.execute()) {
                onCancel?.run()
                return
            }
        }
        onFinish?.run()
    }
}
