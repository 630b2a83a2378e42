/*
 * Predicate over an item together with its position, returning true to accept it.
 */
package app.cache.callback;

public interface Filter<T> {
    boolean accept(T t, int index);
}
