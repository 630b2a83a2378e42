/*
 * Lets ad code refer to ActivityHost as ActivityAdHost, the same type.
 */
package com.ad.sdk.core.api.host

typealias ActivityAdHost = app.ui.host.ActivityHost
