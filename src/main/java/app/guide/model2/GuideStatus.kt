/*
 * Pairs an integer guide type with a lambda that reports its visibility.
 */
package app.guide.model2

data class GuideStatus(val type: Int, val visible: () -> Boolean)
