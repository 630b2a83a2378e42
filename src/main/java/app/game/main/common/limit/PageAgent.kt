/*
 * PageAgent is another name for the sync package's SyncScheduler type.
 */
package app.game.main.common.limit

typealias PageAgent = app.work.sync.SyncScheduler
