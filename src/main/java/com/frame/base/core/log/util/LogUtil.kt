package com.frame.base.core.log.util

/** Makes the log of a tag. */
object LogUtil {
    @JvmStatic
    fun tag(tag: String) = Logger(tag)
}
