/*
 * Pairs one EGL window surface, created by an EglCore for a Surface, with that core; makeCurrent
 * and swapBuffers forward it to the core. release() destroys the EGL surface and releases the
 * Surface only if the object was built with releaseSurface true. Afterwards the fields hold
 * EGL_NO_SURFACE and null.
 */
package app.gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/** An EGL window surface on a Surface, drawn with an EglCore; the Surface is released with it when asked. */
public class WindowSurface {
    private final EglCore eglCore;
    private Surface surface;
    private final boolean releaseSurface;
    private EGLSurface eglSurface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.eglCore = eglCore;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
        this.eglSurface = eglCore.createWindowSurface(surface);
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    public boolean swapBuffers() {
        return eglCore.swapBuffers(eglSurface);
    }

    public void release() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        if (releaseSurface && surface != null) {
            surface.release();
        }
        surface = null;
    }
}
