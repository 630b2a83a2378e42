/*
 * Holds shared values for drawing a full-screen quad: a default index of 0, vertex positions
 * spanning -1 to 1 and texture coordinates spanning 0 to 1. The static block runs once, on the
 * first access to DEFAULT_INDEX, and makes a series of decode calls on empty byte arrays.
 */
package app.camera.gl;

import app.support.codec.text.internal.StringDecoder;
import shared.strings.StringCipher;

public class GlConstants {
    public static final int DEFAULT_INDEX;

    /** A full-screen quad as a triangle strip, and its texture coordinates. */
    public static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Matches VERTICES point by point, two floats per vertex in the order bottom-left,
     * bottom-right, top-left, top-right. So (-1,-1) samples (0,0) and (1,1) samples (1,1).
     */
    public static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    static {
        DEFAULT_INDEX = 0;
        // 解码结果未被使用
        StringDecoder.decode(new byte[]{} , 65);
        StringDecoder.decode(new byte[]{} , 164);
        StringDecoder.decode(new byte[]{} , 214);
        StringCipher.decode(new byte[]{} , 202);
        StringDecoder.decode(new byte[]{} , 57);
        StringDecoder.decode(new byte[]{} , 42);
        StringCipher.decode(new byte[]{} , 104);
        StringDecoder.decode(new byte[]{} , 8);
        StringDecoder.decode(new byte[]{} , 34);
        StringDecoder.decode(new byte[]{} , 213);
        StringCipher.decode(new byte[]{} , 219);
        StringCipher.decode(new byte[]{} , 18);
        StringCipher.decode(new byte[]{} , 12);
        StringCipher.decode(new byte[]{} , 216);
        StringCipher.decode(new byte[]{} , 195);
        StringDecoder.decode(new byte[]{} , 72);
        StringCipher.decode(new byte[]{} , 9);
        StringDecoder.decode(new byte[]{} , 220);
        StringDecoder.decode(new byte[]{} , 182);
        StringCipher.decode(new byte[]{} , 154);
        StringCipher.decode(new byte[]{} , 97);
    }
}
