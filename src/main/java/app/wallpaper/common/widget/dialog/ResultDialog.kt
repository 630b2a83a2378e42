/*
 * ResultDialog here is another name for the lib_core ResultDialog type.
 */
package app.wallpaper.common.widget.dialog

typealias ResultDialog = com.mc.cpyr.lib_core.dialog.ResultDialog
