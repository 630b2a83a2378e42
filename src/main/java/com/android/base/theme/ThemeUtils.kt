/*
 * Makes the framework ThemeUtils available here under the same name.
 */
package com.android.base.theme

typealias ThemeUtils = app.base.core.framework.ui.theme.ThemeUtils
