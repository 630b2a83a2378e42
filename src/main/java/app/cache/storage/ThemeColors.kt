package app.cache.storage

/** The theme reader under the name that the single news list uses. */
typealias ThemeColors = app.base.core.framework.ui.theme.ThemeUtils
