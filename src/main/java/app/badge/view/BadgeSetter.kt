/*
 * Contract for views that show a badge as either a dot or a count.
 */
package app.badge.view

interface BadgeSetter {
    fun setBadge(badge: Boolean)
    fun setBadge(number:Int)
}
