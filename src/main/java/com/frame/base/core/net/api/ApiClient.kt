/*
 * Makes app.net.api.ApiClient available here as ApiClient.
 */
package com.frame.base.core.net.api

typealias ApiClient = app.net.api.ApiClient
