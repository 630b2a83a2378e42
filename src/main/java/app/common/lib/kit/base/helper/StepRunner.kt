package app.common.lib.kit.base.helper

/** One step of a page's steps: [execute] runs it and tells whether the next one may follow. */
interface StepRunner {
    suspend fun execute(): Boolean
}
