package com.tz.gg.pipe

/** Why an ad or pop-up flow stopped: a check's code and its message. */
class AdsException(val code: Int, message: String) : Exception(message)
