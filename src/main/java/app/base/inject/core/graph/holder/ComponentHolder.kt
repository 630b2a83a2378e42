/*
 * Lets injection graph code name the app component holder ComponentHolder.
 */
package app.base.inject.core.graph.holder

typealias ComponentHolder = app.core.base.common.component.holder.AppComponentHolder
