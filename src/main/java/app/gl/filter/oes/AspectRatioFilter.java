/*
 * Feeds baseScale divided by a width and by a height into two float uniforms of its shader
 * program.
 */
package app.gl.filter.oes;

import android.content.Context;
import android.opengl.GLES20;

import app.camera.gl.GlUtils;
import app.common.text.codec.impl.TextDecoder;
import guard.strings.StringDecoder;

public class AspectRatioFilter extends GlTextureFilter {
    public int widthLocation;
    public int heightLocation;
    // 基准值，除以宽高后写入 uniform
    public float baseScale = 1.0f;
    public float aspectWidth, aspectHeight;

    public AspectRatioFilter(Context context) {
        super(context, GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 111)), GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 5)));
    }

    /**
     * 设置宽高，并将基准值除以宽高写入对应 uniform（为 0 时写入 0）
     */
    public void setAspectRatio(float width, float height) {
        aspectWidth = width;
        aspectHeight = height;
        if (width != 0) {
            // With baseScale 1.0 and a width of 1920, the uniform gets about 0.00052. A zero width
            // writes 0 instead of an infinite value.
            setFloatUniform(widthLocation, baseScale / width);
        } else {
            setFloatUniform(widthLocation, 0);
        }
        if (aspectHeight != 0) {
            setFloatUniform(heightLocation, baseScale /  aspectHeight);
        } else {
            setFloatUniform(heightLocation, 0);
        }
    }

    @Override
    public void initProgram() {
        super.initProgram();
        // The locations are only valid after initProgram, so setAspectRatio must be called after
        // it; before that, both fields are still 0.
        widthLocation = GLES20.glGetUniformLocation(programHandle, TextDecoder.decode(new byte[]{}, 72));
        heightLocation = GLES20.glGetUniformLocation(programHandle, StringDecoder.decode(new byte[]{}, 180));
    }

    public AspectRatioFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }
}
