package platform.work.configuration

import java.util.concurrent.Executor

/** Builds the background work configuration. */
class WorkConfigurationBuilder {
    var taskExecutor: Executor? = null
}
