/*
 * FaceEventReporter is another name for FaceTypeManager in the ad display package.
 */
package app.home.main.module.event

typealias FaceEventReporter = app.ad.display.FaceTypeManager
