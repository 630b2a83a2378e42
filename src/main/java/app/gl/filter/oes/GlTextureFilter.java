/*
 * Handles one drawing pass in a GLES 3 chain; its GL calls need a current context on the calling
 * thread. initProgram() compiles and links the two shader sources, and if either is missing,
 * programHandle stays 0 and drawFrame returns false. drawFrame draws a four-vertex triangle strip
 * from the given position and texture-coordinate buffers, with the input bound on unit 0. It calls
 * onPreDraw just before the draw so that subclasses can set uniforms. After initFramebuffers,
 * drawToFramebuffer renders into the pass's own RGBA texture at the frame size and returns that
 * texture for the next pass. destroy() frees the program and the buffers.
 */
package app.gl.filter.oes;

import static android.opengl.GLES30.*;

import android.content.Context;

import java.nio.FloatBuffer;

import app.camera.gl.GlUtils;

/**
 * A GLES filter pass: its program (from the vertex and fragment shader given; none, and it draws nothing), the
 * size it draws at, and a frame buffer that it can draw into for the next pass. Vertices are attribute 0 and
 * texture coordinates attribute 1; the input texture is on unit 0.
 */
public class GlTextureFilter {
    public Context context;
    public String vertexShader;
    public String fragmentShader;
    /**
     * Zero means no program; drawFrame and destroy both test for it.
     */
    public int programHandle;
    public int outputWidth;
    public int outputHeight;
    public int frameWidth;
    public int frameHeight;
    public int[] frameBuffers;
    public int[] frameTextures;

    public GlTextureFilter(Context context) {
        this(context, null, null);
    }

    public GlTextureFilter(Context context, String vertexShader, String fragmentShader) {
        this.context = context;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public void initProgram() {
        if (vertexShader == null || fragmentShader == null) {
            return;
        }
        int vertex = GlUtils.compileShader(GL_VERTEX_SHADER, vertexShader);
        int fragment = GlUtils.compileShader(GL_FRAGMENT_SHADER, fragmentShader);
        programHandle = glCreateProgram();
        glAttachShader(programHandle, vertex);
        glAttachShader(programHandle, fragment);
        glLinkProgram(programHandle);
        // Deleting shaders that are attached only flags them; GL frees them once the program is
        // deleted.
        glDeleteShader(vertex);
        glDeleteShader(fragment);
    }

    /**
     * Subclasses can return another target; drawFrame binds and unbinds the input texture with it.
     */
    public int getTextureTarget() {
        return GL_TEXTURE_2D;
    }

    /**
     * Stores the size that drawToFramebuffer restores the viewport to, then notifies subclasses
     * through onOutputSizeChanged.
     */
    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
        onOutputSizeChanged(width, height);
    }

    public void onOutputSizeChanged(int width, int height) {
    }

    public void initFramebuffers(int width, int height) {
        // Frees any earlier buffer and texture first, so calling this again with a new size
        // replaces them instead of keeping both.
        releaseFramebuffers();
        frameWidth = width;
        frameHeight = height;
        frameBuffers = new int[1];
        frameTextures = new int[1];
        glGenFramebuffers(1, frameBuffers, 0);
        glGenTextures(1, frameTextures, 0);
        glBindTexture(GL_TEXTURE_2D, frameTextures[0]);
        // Null data only allocates storage: at 720 by 1280, the texture holds 720 * 1280 * 4 =
        // 3,686,400 bytes of RGBA.
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        glBindFramebuffer(GL_FRAMEBUFFER, frameBuffers[0]);
        // The texture becomes the colour attachment, so draws made while this buffer is bound land
        // in it.
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, frameTextures[0], 0);
        // Rebinds the default buffer so that later draws go to the window until drawToFramebuffer
        // binds this one again.
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
    }

    public void releaseFramebuffers() {
        if (frameBuffers != null) {
            glDeleteFramebuffers(1, frameBuffers, 0);
            glDeleteTextures(1, frameTextures, 0);
            frameBuffers = null;
            frameTextures = null;
        }
    }

    public void onPreDraw() {
    }

    /**
     * The program is put in use first because glUniform sets values on the program in use.
     */
    public void setFloatUniform(int location, float value) {
        glUseProgram(programHandle);
        glUniform1f(location, value);
    }

    /** Draws the texture at the output size; false when there is no program or no texture. */
    public boolean drawFrame(int textureId, FloatBuffer vertexData, FloatBuffer textureData) {
        // -1 marks no input texture; a zero programHandle means initProgram was not called or had
        // no shaders.
        if (programHandle == 0 || textureId == -1) {
            return false;
        }
        glUseProgram(programHandle);
        glVertexAttribPointer(0, 2, GL_FLOAT, false, 0, vertexData);
        glEnableVertexAttribArray(0);
        glVertexAttribPointer(1, 2, GL_FLOAT, false, 0, textureData);
        glEnableVertexAttribArray(1);
        glActiveTexture(GL_TEXTURE0);
        // The input sits on unit 0, which a sampler uniform reads by default.
        glBindTexture(getTextureTarget(), textureId);
        onPreDraw();
        // Four vertices as a strip form two triangles, which make the quad.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(0);
        glDisableVertexAttribArray(1);
        glBindTexture(getTextureTarget(), 0);
        return true;
    }

    /** Draws the texture into this pass's frame buffer and returns that buffer's texture (the input without one). */
    public int drawToFramebuffer(int textureId, FloatBuffer vertexData, FloatBuffer textureData) {
        // Without frame buffers, the input texture id comes back unchanged, so a chain can pass
        // through this step.
        if (frameBuffers == null || textureId == -1) {
            return textureId;
        }
        glBindFramebuffer(GL_FRAMEBUFFER, frameBuffers[0]);
        // The viewport must match the texture while drawing into it. A 360 by 640 frame buffer is
        // drawn at that size, and the viewport then goes back to the output size.
        glViewport(0, 0, frameWidth, frameHeight);
        drawFrame(textureId, vertexData, textureData);
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
        glViewport(0, 0, outputWidth, outputHeight);
        return frameTextures[0];
    }

    public void destroy() {
        releaseFramebuffers();
        if (programHandle != 0) {
            glDeleteProgram(programHandle);
            programHandle = 0;
        }
    }
}
