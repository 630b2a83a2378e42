/*
 * Makes the web client's AppInstallPopupScenes usable here under the same name.
 */
package com.client.core.web.model

typealias AppInstallPopupScenes = app.web.client.AppInstallPopupScenes
