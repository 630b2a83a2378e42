/*
 * Lets code in this package use the router core's RouterHolder directly.
 */
package com.web.ui.common.base.route

typealias RouterHolder = app.router.core.base.common.holder.RouterHolder
