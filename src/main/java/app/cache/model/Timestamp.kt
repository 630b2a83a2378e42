/*
 * Holds a millisecond time that defaults to creation time and can be reset to now.
 */
package app.cache.model

open class Timestamp @JvmOverloads constructor(var millis: Long = System.currentTimeMillis()) {
    open fun reset() {
        millis = System.currentTimeMillis()
    }
}
