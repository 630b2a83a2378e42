/*
 * Names ConfigRegistry, whose store AppLogger returns, ImageLogger for common code.
 */
package com.mc.cpyr.common.log

typealias ImageLogger = app.image.utils.ConfigRegistry
