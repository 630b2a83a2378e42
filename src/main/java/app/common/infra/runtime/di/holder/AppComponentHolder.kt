/*
 * Lets infra code refer to the core component holder from this package; no new type is made.
 */
package app.common.infra.runtime.di.holder

typealias AppComponentHolder = app.core.base.common.component.holder.AppComponentHolder
