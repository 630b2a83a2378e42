/*
 * Names the file-size formatter in this package and adds no behaviour.
 */
package app.common.util.format.file.size

typealias SizeFormatter = app.base.common.core.util.apk.FileSizeFormatter
