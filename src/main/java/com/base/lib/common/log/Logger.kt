/*
 * Gives LogUtil the name Logger in this package, one type.
 */
package com.base.lib.common.log

typealias Logger = com.frame.base.core.log.util.LogUtil
