/*
 * Exposes four integer version numbers, which AppInfo inherits.
 */
package app.config2

interface Versioned {
    val versionCode: Int
    val minVersion: Int
    val buildNumber: Int
    val revision: Int
}
