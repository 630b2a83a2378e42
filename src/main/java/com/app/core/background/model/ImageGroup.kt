/*
 * Lets this package refer to ItemGroup as ImageGroup, one type.
 */
package com.app.core.background.model

typealias ImageGroup = app.ad.ui.model.ItemGroup
