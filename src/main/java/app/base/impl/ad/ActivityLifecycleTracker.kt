/*
 * Lets ad code here name the ad session's activity tracker.
 */
package app.base.impl.ad

typealias ActivityLifecycleTracker = app.ad.session.ActivityTracker
