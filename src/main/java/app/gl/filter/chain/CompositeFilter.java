/*
 * Chains two AspectRatioFilter passes so that the texture produced by the first becomes the input
 * of the second. Each lifecycle call (program setup, framebuffer setup and release, output size,
 * destroy) is forwarded to both children in first-then-last order. textureId carries the latest
 * intermediate or final texture id between the passes. Every child call is guarded by a null
 * check, so once destroy has run the children are skipped rather than used.
 */
package app.gl.filter.chain;

import android.content.Context;

import app.gl.filter.oes.AspectRatioFilter;
import app.gl.filter.oes.GlTextureFilter;

import java.nio.FloatBuffer;

/**
 * Runs the input texture through two aspect-ratio passes in sequence.
 */
public class CompositeFilter extends GlTextureFilter {
    /**
     * Receives the incoming texture; the id its drawToFramebuffer returns is what lastFilter
     * reads.
     */
    public AspectRatioFilter firstFilter;
    public AspectRatioFilter lastFilter;
    public int textureId = 0;

    /**
     * Both passes are built with the same shader sources as this filter.
     */
    public CompositeFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
        this.firstFilter = new AspectRatioFilter(context, vertexShader, fragmentShader);
        this.lastFilter = new AspectRatioFilter(this.context, vertexShader, fragmentShader);
    }

    public CompositeFilter(Context context) {
        super(context, null, null);
        this.firstFilter = new AspectRatioFilter(context);
        this.lastFilter = new AspectRatioFilter(this.context);
    }

    @Override
    public int drawToFramebuffer(int textureId2, FloatBuffer vertexData, FloatBuffer textureData) {
        // -1 means there is no input; it is stored and returned without running either pass.
        this.textureId = textureId2;
        if (this.textureId == -1) {
            return this.textureId;
        }
        if (this.firstFilter != null) {
            this.textureId = this.firstFilter.drawToFramebuffer(textureId2, vertexData, textureData);
        }
        // The second pass reads whatever the first returned. If firstFilter is null, textureId
        // still holds the original input, so that is used instead.
        if (this.lastFilter != null) {
            this.textureId = this.lastFilter.drawToFramebuffer(this.textureId, vertexData, textureData);
        }
        return this.textureId;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (this.firstFilter != null) {
            this.firstFilter.destroy();
            // Nulling the child after destroying it makes every later call skip it through the
            // null checks.
            this.firstFilter = null;
        }
        if (this.lastFilter != null) {
            this.lastFilter.destroy();
            this.lastFilter = null;
        }
    }

    @Override
    public void setOutputSize(int outputWidth, int outputHeight) {
        // The sizes are written straight into the children's fields rather than through their
        // setOutputSize, so any logic in that method does not run for them.
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        if (this.firstFilter != null) {
            this.firstFilter.outputWidth = outputWidth;
            this.firstFilter.outputHeight = outputHeight;
        }
        if (this.lastFilter != null) {
            this.lastFilter.outputWidth = outputWidth;
            this.lastFilter.outputHeight = outputHeight;
        }
    }

    @Override
    public void initFramebuffers(int width, int height) {
        super.initFramebuffers(width, height);
        if (this.firstFilter != null) {
            this.firstFilter.initFramebuffers(width, height);
        }
        if (this.lastFilter != null) {
            this.lastFilter.initFramebuffers(width, height);
        }
    }

    @Override
    public boolean drawFrame(int textureId2, FloatBuffer vertexData, FloatBuffer textureData) {
        // Unlike drawToFramebuffer, the second pass here goes through drawFrame and its boolean is
        // returned. Without lastFilter the result is false even if the first pass ran.
        if (textureId2 == -1) {
            return false;
        }
        this.textureId = textureId2;
        if (this.firstFilter != null) {
            this.textureId = this.firstFilter.drawToFramebuffer(textureId2, vertexData, textureData);
        }
        if (this.lastFilter != null) {
            return this.lastFilter.drawFrame(this.textureId, vertexData, textureData);
        }
        return false;
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Each pass gets one dimension with the other left at zero. For example, 1280x720 gives
        // the first setAspectRatio(0, 720) and the second setAspectRatio(1280, 0).
        if (this.firstFilter != null) {
            this.firstFilter.setAspectRatio(0.0f, (float) height);
        }
        if (this.lastFilter != null) {
            this.lastFilter.setAspectRatio((float) width, 0.0f);
        }
    }

    @Override
    public void initProgram() {
        // The parent's program is built before either child's.
        super.initProgram();
        if (this.firstFilter != null) {
            this.firstFilter.initProgram();
        }
        if (this.lastFilter != null) {
            this.lastFilter.initProgram();
        }
    }

    @Override
    public void releaseFramebuffers() {
        super.releaseFramebuffers();
        if (this.firstFilter != null) {
            this.firstFilter.releaseFramebuffers();
        }
        if (this.lastFilter != null) {
            this.lastFilter.releaseFramebuffers();
        }
    }
}
