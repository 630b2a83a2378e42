/*
 * Lets web model code use the web client's AppInstallPopupScenes type directly.
 */
package app.feature.sense.web.model

typealias AppInstallPopupScenes = app.web.client.AppInstallPopupScenes
