/*
 * An IllegalStateException that also carries a response code and a response message beside its
 * text.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(s: String?, val respCode: Int, val respMsg: String) :
        IllegalStateException(s)
