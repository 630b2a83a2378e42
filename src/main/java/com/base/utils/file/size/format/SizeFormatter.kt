/*
 * Exposes FileSizeFormatter here as SizeFormatter, the same type.
 */
package com.base.utils.file.size.format

typealias SizeFormatter = app.base.common.core.util.apk.FileSizeFormatter
