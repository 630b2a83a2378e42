/*
 * Attribute array for obtainStyledAttributes; its index 0 supplies the shimmer color.
 */
package app.shimmer;

public final class ShimmerAttrs {
    public static final int[] styleableAttrs = {
            2130969557
    };
}
