/*
 * Names the common prefs store in this package, without changes.
 */
package app.core.data.prefs

typealias PrefsStore = com.common.base.util.prefs.impl.PrefsStore
