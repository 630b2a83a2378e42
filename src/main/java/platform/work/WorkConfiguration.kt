package platform.work

import androidx.work.Configuration
import platform.work.configuration.WorkConfigurationBuilder

/** The background work configuration: WorkManager's, with the task executor that the builder names. */
class WorkConfiguration(builder: WorkConfigurationBuilder) {
    val configuration: Configuration = Configuration.Builder().apply {
        builder.taskExecutor?.let { setTaskExecutor(it) }
    }.build()
}
