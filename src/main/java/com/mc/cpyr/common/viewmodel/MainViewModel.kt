/*
 * Lets common code use ChangeBgMainViewModel under the name MainViewModel.
 */
package com.mc.cpyr.common.viewmodel

typealias MainViewModel = app.background.viewmodel.ChangeBgMainViewModel
