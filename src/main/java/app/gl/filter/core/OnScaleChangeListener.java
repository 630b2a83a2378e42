/*
 * Callback through which an updated ScaleFactors is pushed to a listener.
 */
package app.gl.filter.core;

public interface OnScaleChangeListener {
    void onScaleChanged(ScaleFactors scaleFactors);
}
