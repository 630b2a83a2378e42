/*
 * Provides static OpenGL ES 3.0 helpers: loading an asset image into a 2D texture, binding a
 * texture to a sampler unit, reading asset text, compiling a shader, packing floats into a native
 * buffer and logging GL errors. compileShader calls checkGlError right after glCreateShader. Every
 * GL call acts on the current context, so these must run on a thread that has one.
 */
package app.camera.gl;

import static android.opengl.GLES30.*;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.support.codec.text.internal.StringDecoder;
import app.support.format.builder.TextBuilder;
import shared.strings.StringCipher;

public class GlUtils {
    /**
     * A column-major 4x4 identity matrix filled once in the static block. Because it is a shared
     * array, any write to it changes it for every user.
     */
    public static final float[] IDENTITY_MATRIX;

    static {
        IDENTITY_MATRIX = new float[16];
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
        StringDecoder.decode(new byte[]{} , 106);
    }

    /**
     * Returns a new texture name holding the decoded asset image, with linear filtering and edge
     * clamping on both axes. If glGenTextures yields 0, the upload is skipped and a
     * RuntimeException is thrown.
     */
    public static int loadTextureFromAsset(Context context, String fileName) {
        // 1. 生成ID
        int[] textures = new int[1];
        glGenTextures(1, textures, 0);
        if(textures[0] != 0)
        {
            // 访问常量，触发 GlConstants 的静态初始化
            int defaultIndex = GlConstants.DEFAULT_INDEX;
            // 2. 獲取圖片
            AssetManager am = context.getResources().getAssets();
            Bitmap bitmap = null;
            try
            {
                InputStream is = am.open(fileName);
                bitmap = BitmapFactory.decodeStream(is); // 从输入流中解码得到Bitmap对象
                is.close();
            }catch (IOException e)
            {
                e.printStackTrace();
            }
            // 绑定纹理到一个已命名的纹理《id》
            glBindTexture(GL_TEXTURE_2D, textures[0]);
            // 2.2 设置过滤参数
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER,
                    GL_LINEAR);
            // A GL_LINEAR minification filter reads only level 0, so the texture is complete
            // without mipmaps.
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER,
                    GL_LINEAR);
            // 2.3) 设置“包装”参数
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S,
                    GL_CLAMP_TO_EDGE);
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T,
                    GL_CLAMP_TO_EDGE);
            // 2.4) 对纹理进行读取位图
            android.opengl.GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);
            // 2.5) 回收位图
            bitmap.recycle();
        }
        // 检查纹理
        if (textures[0] == 0)
        {
            // Reached only when the generated name is still 0, a value GL never hands out as a
            // texture name.
            throw new RuntimeException(StringDecoder.decode(new byte[]{} , 162));
        }
        return textures[0];
    }

    /**
     * Activates unit uint, binds textureId to its 2D target and sets the sampler at location
     * uTexture to that unit. For example, uint 2 activates GL_TEXTURE0 + 2 and sets the uniform to
     * 2. The uniform goes to the current program, so glUseProgram must come first.
     */
    public static void bindTextureToUnit(int uTexture, int textureId, int uint)
    {
        if (uint > 31)
        {
            throw new IllegalArgumentException(StringCipher.decode(new byte[]{} , 160));
        }
        //激活纹理单元
        glActiveTexture(GL_TEXTURE0+uint);
        //绑定纹理到纹理单元
        glBindTexture(GL_TEXTURE_2D, textureId);
        //设置片段着色器的u_TextureUnit采样器采用uint号纹理单元
        GLES30.glUniform1i(uTexture, uint);
    }

    /**
     * 从assets读取文本数据
     */
    public static String readAssetText(Context c, String fileName) {
        // Returns the asset's lines, each followed by the same decoded separator. It returns null
        // if the asset cannot be opened or a read fails, and bytes are read with the platform
        // default charset.
        InputStream in = null;
        AssetManager am = c.getResources().getAssets();
        try
        {
            in = am.open(fileName);
        }catch (IOException e)
        {
            in = null;
            e.printStackTrace();
        }
        if (in != null) {
            String line = null;
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            try
            {
                while ((line = br.readLine()) != null)
                {
                    sb.append(line).append(StringDecoder.decode(new byte[]{} , 241));
                }
                br.close();
            }catch (IOException e)
            {
                e.printStackTrace();
                return null;
            }
            return sb.toString();
        } else
        {
            return null;
        }
    }

    /**
     * Returns a compiled shader of the given type. On failure it logs the info log, deletes the
     * shader and returns 0, so callers must check for 0 before attaching.
     */
    public static int compileShader(int type, String source) {
        // 创建着色器对象
        int shader = glCreateShader(type);
        GlUtils.checkGlError(StringCipher.decode(new byte[]{} , 234) + type);
        // 穿创建后的着色器对象中上传着色器代码和编译
        glShaderSource(shader, source);
        glCompileShader(shader);
        // 检查编译是否成功
        final int[] compileStatus = new int[1];
        glGetShaderiv(shader, GL_COMPILE_STATUS, compileStatus, 0);
        if (compileStatus[0] == 0)
        {
            String tag = StringCipher.decode(new byte[]{} , 142);
            StringBuilder builder = new StringBuilder();
            TextBuilder.appendDecoded(new byte[]{} , 209, builder, type);
            Log.e(tag, builder.append(StringCipher.decode(new byte[]{} , 224)).toString());
            Log.e(StringCipher.decode(new byte[]{} , 83), StringDecoder.decode(new byte[]{} , 247) + glGetShaderInfoLog(shader));
            // 如果编译失败则删除着色器
            glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * Copies data into a direct buffer of 4 bytes per float in native order, as GL expects, and
     * rewinds it so reading starts at the first value. For example, 8 floats give a 32-byte
     * buffer.
     */
    public static FloatBuffer toFloatBuffer(float[] data)
    {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(data);
        floatBuffer.position(0);
        return floatBuffer;
    }

    /**
     * glGetError returns and clears one error flag, logged here in hex after the label; any
     * further flags wait for later calls.
     */
    public static void checkGlError(String label) {
        int error = glGetError();
        if (error != GL_NO_ERROR)
        {
            String message = TextBuilder.builderOf(label).append(StringCipher.decode(new byte[]{} , 165)).append(Integer.toHexString(error)).toString();
            Log.e(StringCipher.decode(new byte[]{} , 185), message);
        }
    }
}
