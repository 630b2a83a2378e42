/*
 * Holds one process-wide render state: an optional bitmap callback, a ready flag and a
 * ScaleFactors object created at construction.
 */
package app.camera.controller;

import app.gl.filter.core.ScaleFactors;

public class SharedRenderState {

    public static final SharedRenderState INSTANCE = new SharedRenderState();

    public BitmapListener imageCapture;
    public boolean ready;
    public ScaleFactors sharedContext;

    public SharedRenderState() {
        this.imageCapture = null;
        this.ready = false;
        this.sharedContext = new ScaleFactors();
    }
}
