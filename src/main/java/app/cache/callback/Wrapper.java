/*
 * Generic marker interface with no methods; it only carries a type parameter.
 */
package app.cache.callback;

public interface Wrapper<T> {
}
