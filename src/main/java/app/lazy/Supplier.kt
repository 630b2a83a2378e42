/*
 * Empty generic marker interface with one type parameter.
 */
package app.lazy

interface Supplier<R> { }
