/*
 * Gives ReaderConfig the name ScratchRecord within this package.
 */
package com.mc.cpyr.scratch.data

typealias ScratchRecord = app.reader.config.ReaderConfig
