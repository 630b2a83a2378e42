package app.battery

/** Suspend block that passes the listener notifier to the battery listeners. */
val batteryCheckCoroutine: suspend (Any?) -> Unit = {
    BatteryMonitor.listeners.dispatch(BatteryMonitor.listenerNotifier)
}
