/*
 * Names an ErrorLogConsumer of Throwable as SaveErrorConsumer for this package.
 */
package com.mc.cpyr.scratch.viewmodel

typealias SaveErrorConsumer = app.reader.viewmodel.ErrorLogConsumer<Throwable>
