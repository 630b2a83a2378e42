/*
 * Names the Lottie overlay parameters from app.ui.anim in this package.
 */
package app.core.common.ui.widget

typealias AppInstallPopupScenes = app.ui.anim.LottieOverlayParams
