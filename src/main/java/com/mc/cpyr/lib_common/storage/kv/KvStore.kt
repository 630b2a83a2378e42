/*
 * Lets lib_common code use app.storage.KvStore from its own package.
 */
package com.mc.cpyr.lib_common.storage.kv

typealias KvStore = app.storage.KvStore
