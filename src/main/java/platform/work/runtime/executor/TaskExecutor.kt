package platform.work.runtime.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs background work on a small thread pool. */
class TaskExecutor : Executor by Executors.newFixedThreadPool(2)
