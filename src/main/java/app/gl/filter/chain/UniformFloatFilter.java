/*
 * Sets three shader inputs before each draw. texelWidth and texelHeight go to
 * GlUtils.bindTextureToUnit on units 1 and 2, and strength is uploaded as a float uniform. All
 * three locations are read after the parent program is built.
 */
package app.gl.filter.chain;

import android.content.Context;
import android.opengl.GLES20;

import app.camera.gl.GlUtils;
import app.gl.filter.oes.GlTextureFilter;
import app.text.ByteStringDecoder;
import lib.strings.StringDecoder;

public class UniformFloatFilter extends GlTextureFilter {
    public int texelHeight;
    public int texelHeightLocation;
    public int texelWidth;
    public int texelWidthLocation;
    public int strengthLocation;
    public float strength;

    public UniformFloatFilter(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, 78), GlUtils.readAssetText(context, ByteStringDecoder.decode(new byte[]{}, 56)));
    }

    @Override
    public void onPreDraw() {
        GlUtils.bindTextureToUnit(this.texelWidthLocation, this.texelWidth, 1);
        GlUtils.bindTextureToUnit(this.texelHeightLocation, this.texelHeight, 2);
        // glUniform1f writes to the program currently in use, so this call only affects this
        // filter while its program is bound.
        GLES20.glUniform1f(this.strengthLocation, this.strength);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        this.texelWidthLocation = GLES20.glGetUniformLocation(this.programHandle, ByteStringDecoder.decode(new byte[]{}, 225));
        this.texelHeightLocation = GLES20.glGetUniformLocation(this.programHandle, ByteStringDecoder.decode(new byte[]{}, 121));
        this.strengthLocation = GLES20.glGetUniformLocation(this.programHandle, ByteStringDecoder.decode(new byte[]{}, 31));
        // strength returns to 1.0 every time the program is rebuilt, so a value set earlier is
        // lost when initProgram runs again.
        this.strength = 1.0f;
    }
}
