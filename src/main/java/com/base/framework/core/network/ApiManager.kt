/*
 * Lets this package use ApiClient under the name ApiManager.
 */
package com.base.framework.core.network

typealias ApiManager = app.net.api.ApiClient
