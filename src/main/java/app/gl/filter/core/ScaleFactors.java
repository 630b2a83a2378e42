/*
 * Mutable pair of float scale factors, each starting at 0.5.
 */
package app.gl.filter.core;

public class ScaleFactors {
    public float scaleX = 0.5f;
    public float scaleY = 0.5f;
}
