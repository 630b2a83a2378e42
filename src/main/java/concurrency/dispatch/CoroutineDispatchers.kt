package concurrency.dispatch

typealias CoroutineDispatchers = kotlinx.coroutines.Dispatchers
