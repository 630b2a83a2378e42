/*
 * Brings the library DrawableBuilder type into the app's drawable package unchanged.
 */
package app.drawable

typealias DrawableBuilder = com.github.forjrking.drawable.DrawableBuilder
