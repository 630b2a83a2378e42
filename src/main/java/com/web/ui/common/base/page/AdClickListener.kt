/*
 * Names app.base.ui.AdClickListener as AdClickListener in this package.
 */
package com.web.ui.common.base.page

typealias AdClickListener = app.base.ui.AdClickListener
