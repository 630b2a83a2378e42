/*
 * Hands one texture-size value to GlUtils.bindTextureToUnit on unit 1 before each draw, using a
 * uniform location that is looked up once the program exists.
 */
package app.gl.filter.chain;

import android.content.Context;
import android.opengl.GLES30;

import app.camera.gl.GlUtils;
import app.gl.filter.oes.GlTextureFilter;
import lib.strings.StringDecoder;

public class Gles30UniformFilter extends GlTextureFilter {

    public int textureSize;
    public int textureSizeLocation;

    public Gles30UniformFilter(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, 151), GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 164)));
    }

    @Override
    public void onPreDraw() {
        GlUtils.bindTextureToUnit(this.textureSizeLocation, this.textureSize, 1);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        // This must follow super.initProgram because programHandle has to be set first. A uniform
        // name missing from the shader yields location -1.
        this.textureSizeLocation = GLES30.glGetUniformLocation(this.programHandle, StringDecoder.decode(new byte[]{}, 54));
    }
}
