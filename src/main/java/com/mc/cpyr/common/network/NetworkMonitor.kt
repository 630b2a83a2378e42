/*
 * Lets common code use SyncScheduler under the name NetworkMonitor.
 */
package com.mc.cpyr.common.network

typealias NetworkMonitor = app.work.sync.SyncScheduler
