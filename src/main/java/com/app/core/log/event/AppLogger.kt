/*
 * Exposes ConfigRegistry here as AppLogger; both names are the same type.
 */
package com.app.core.log.event

typealias AppLogger = app.image.utils.ConfigRegistry
