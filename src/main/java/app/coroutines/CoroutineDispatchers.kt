package app.coroutines

typealias CoroutineDispatchers = kotlinx.coroutines.Dispatchers
