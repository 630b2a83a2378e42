/*
 * Shader program for an external OES texture that uploads a 4x4 matrix uniform before each draw.
 */
package app.gl.filter.oes;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;

import app.camera.gl.GlUtils;
import app.common.text.codec.impl.TextDecoder;
import guard.strings.StringDecoder;

public class OesTextureProgram extends GlTextureFilter {

    public int uniformMatrixLocation;
    /**
     * Must be set before drawing and must hold 16 floats from index 0, since onPreDraw uploads one
     * 4x4 matrix.
     */
    public float[] matrix;
    public float scaleY;

    public OesTextureProgram(Context context) {
        super(context, GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 75)), GlUtils.readAssetText(context, TextDecoder.decode(new byte[]{}, 207)));
    }

    public OesTextureProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onPreDraw() {
        GLES30.glUniformMatrix4fv(uniformMatrixLocation, 1, false, matrix, 0);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        uniformMatrixLocation = GLES30.glGetUniformLocation(programHandle, StringDecoder.decode(new byte[]{}, 86));
    }

    @Override
    public int getTextureTarget() {
        // Reports the external target, which textures filled by a SurfaceTexture require, instead
        // of the usual 2D target.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
