/*
 * Exposes LogUtil here as LogUtils, the same object type.
 */
package com.base.framework.core.log

typealias LogUtils = com.frame.base.core.log.util.LogUtil
