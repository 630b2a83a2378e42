/*
 * Gives ReaderViewModel the name ScratchersViewModel within this package.
 */
package com.mc.cpyr.scratch.viewmodel

typealias ScratchersViewModel = app.reader.viewmodel.ReaderViewModel
