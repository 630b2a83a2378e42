/*
 * Re-exports the core LogFactory here, so both names are one object.
 */
package com.base.lib.core.log.api

typealias LogFactory = com.base.core.util.log.api.LogFactory
