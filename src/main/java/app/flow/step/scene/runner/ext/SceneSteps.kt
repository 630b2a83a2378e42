package app.flow.step.scene.runner.ext

import androidx.fragment.app.Fragment
import app.base.ui.fragment.binding.runner.SceneRunner
import app.common.lib.kit.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds the steps of a page to its [SceneRunner]. */
object SceneSteps {
    /**
     * Adds a step that [block] starts and ends by resuming its continuation (true: go on); the page's steps
     * stop once the page [fragment] has gone.
     */
    fun add(fragment: Fragment, runner: SceneRunner, block: (Continuation<Boolean>) -> Unit) {
        runner.steps.add(object : StepRunner {
            override suspend fun execute(): Boolean = fragment.isAdded && suspendCoroutine(block)
        })
    }
}
