/*
 * Names BaseViewModel as the type that BaseBindingFragment's provideViewModel must return.
 */
package com.mc.cpyr.lib_common.base

typealias AppInstallPopupScenes = app.ui.base.BaseViewModel
