/*
 * Names the tagged Logger from the common util package for this package.
 */
package app.base.core.common.log.util

typealias Logger = app.base.common.util.core.log.Logger
