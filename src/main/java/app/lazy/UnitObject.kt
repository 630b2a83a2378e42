/*
 * Singleton whose string form matches Kotlin's Unit.
 */
package app.lazy

object UnitObject { override fun toString() = "kotlin.Unit" }
