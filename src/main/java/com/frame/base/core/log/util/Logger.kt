/*
 * Lets LogUtil's package use the common Logger under the same name.
 */
package com.frame.base.core.log.util

typealias Logger = app.core.base.common.log.Logger
