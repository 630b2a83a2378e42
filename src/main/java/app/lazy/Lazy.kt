/*
 * Read-only holder exposing a single value property.
 */
package app.lazy

interface Lazy<T> { public val value: T }
