/*
 * Shared zero-length byte array; with no elements, it has nothing to alter.
 */
package app.util.values;

public class EmptyBytes {
    public static final byte[] bytes = {};
}
