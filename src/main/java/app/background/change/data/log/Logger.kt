/*
 * Makes ConfigRegistry from app.image.utils usable in this package as Logger.
 */
package app.background.change.data.log

typealias Logger = app.image.utils.ConfigRegistry
