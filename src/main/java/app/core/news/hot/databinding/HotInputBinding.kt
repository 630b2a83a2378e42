/*
 * Gives the feature module's hot input binding a name in this package.
 */
package app.core.news.hot.databinding

typealias HotInputBinding = app.module.feature.hot.databinding.HotInputBinding
