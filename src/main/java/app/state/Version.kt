/*
 * Mutable version pair, stamped in milliseconds at construction unless given.
 */
package app.state

data class Version(var major: Int = 0, var minor: Int = 0, var timestamp: Long = System.currentTimeMillis()) {}
