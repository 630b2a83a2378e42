/*
 * Lets news code use the share message type under the name HotItem.
 */
package app.base.common.feature.news.model

typealias HotItem = app.share.core.ui.message.payload.ShareMessage
