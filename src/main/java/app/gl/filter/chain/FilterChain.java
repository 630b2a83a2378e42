/*
 * Runs an external OES frame through a fixed chain of GPU passes: an external-texture pass, an
 * aspect composite, a contrast pass, a second composite and a final uniform-float pass. The
 * external pass output feeds most stages, and each later stage also receives earlier results
 * through public fields, so the draw order matters. Lifecycle calls fan out to every non-null
 * stage in the same order: initProgram, then initFramebuffers, then drawing, then
 * releaseFramebuffers or destroy. The two composites and the contrast stage render at sizeScale of
 * the output size, while the first and last passes use the full size.
 */
package app.gl.filter.chain;

import android.content.Context;

import app.gl.filter.core.OnScaleChangeListener;
import app.gl.filter.core.ScaleFactors;
import app.gl.filter.oes.GlTextureFilter;
import app.gl.filter.oes.OesTextureProgram;
import app.camera.gl.GlUtils;
import app.common.text.codec.impl.TextDecoder;

import java.nio.FloatBuffer;

public class FilterChain extends GlTextureFilter implements OnScaleChangeListener {

    public OesTextureProgram oesProgram;
    public CompositeFilter aspectFilter;
    public Gles30UniformFilter contrastFilter;
    public CompositeFilter extraFilter;
    public UniformFloatFilter scaleFilter;
    /**
     * Factor for the framebuffer size of aspectFilter, contrastFilter and extraFilter: with 0.5, a
     * 1280x720 output gives 640x360 buffers. A change only takes effect on the next
     * initFramebuffers or onOutputSizeChanged.
     */
    public float sizeScale = 0.5f;

    public FilterChain(Context context) {
        super(context, null, null);
        // The three-argument constructor is used, so the first text is passed in as shader source
        // as it stands, and only the second is loaded from assets through GlUtils.readAssetText.
        oesProgram = new OesTextureProgram(context, TextDecoder.decode(new byte[]{}, 27), GlUtils.readAssetText(context, TextDecoder.decode(new byte[]{}, 68)));
        aspectFilter = new CompositeFilter(this.context);
        contrastFilter = new Gles30UniformFilter(this.context);
        extraFilter = new CompositeFilter(this.context);
        scaleFilter = new UniformFloatFilter(this.context);
    }

    @Override
    public void initProgram() {
        // The chain's own program is built first, and then each stage builds its own, skipping any
        // stage that destroy() has set to null.
        super.initProgram();
        if (oesProgram != null) {
            oesProgram.initProgram();
        }

        if (aspectFilter != null) {
            aspectFilter.initProgram();
        }

        if (contrastFilter != null) {
            contrastFilter.initProgram();
        }

        if (extraFilter != null) {
            extraFilter.initProgram();
        }

        if (scaleFilter != null) {
            scaleFilter.initProgram();
        }
    }

    @Override
    public int drawToFramebuffer(int texture, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // -1 marks a missing input and is returned unchanged so that callers can test for it.
        if (texture == -1) {
            return texture;
        }
        // oesProgram is used without a null check, so this must not run after destroy().
        int videoTexture = oesProgram.drawToFramebuffer(texture, cubeBuffer, textureBuffer);

        int originFrameTexture = videoTexture;
        if (aspectFilter != null) {
            originFrameTexture = aspectFilter.drawToFramebuffer(videoTexture, cubeBuffer, textureBuffer);
        }

        int bgFrameTexture = originFrameTexture;
        if (contrastFilter != null) {
            // The contrast stage draws from videoTexture but is handed the aspect stage's texture
            // id through textureSize before it draws.
            contrastFilter.textureSize = originFrameTexture;
            bgFrameTexture = contrastFilter.drawToFramebuffer(videoTexture, cubeBuffer, textureBuffer);
        }

        int thresholdTexture = videoTexture;
        if (extraFilter != null) {
            // extraFilter reads the contrast result, and its output replaces bgFrameTexture, so
            // without scaleFilter the chain returns this texture.
            thresholdTexture = extraFilter.drawToFramebuffer(bgFrameTexture, cubeBuffer, textureBuffer);
            bgFrameTexture = thresholdTexture;
        }

        int inputTexture = bgFrameTexture;
        if (scaleFilter != null) {
            // The final stage gets the aspect and extra results as texture ids in texelWidth and
            // texelHeight and draws from videoTexture. If extraFilter is null, texelHeight gets
            // videoTexture.
            scaleFilter.texelWidth = originFrameTexture;
            scaleFilter.texelHeight = thresholdTexture;
            inputTexture = scaleFilter.drawToFramebuffer(videoTexture, cubeBuffer, textureBuffer);
        }

        return inputTexture;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Each stage is nulled after it is destroyed, so the null checks in the other methods skip
        // it afterwards.
        if (oesProgram != null) {
            oesProgram.destroy();
            oesProgram = null;
        }

        if (aspectFilter != null) {
            aspectFilter.destroy();
            aspectFilter = null;
        }

        if (contrastFilter != null) {
            contrastFilter.destroy();
            contrastFilter = null;
        }

        if (extraFilter != null) {
            extraFilter.destroy();
            extraFilter = null;
        }

        if (scaleFilter != null) {
            scaleFilter.destroy();
            scaleFilter = null;
        }
    }

    @Override
    public void onScaleChanged(ScaleFactors scaleFactors) {
        // scaleY goes to the external-texture pass and scaleX goes to the final stage's strength.
        // Stages that have already been destroyed are skipped.
        if (oesProgram != null) {
            oesProgram.scaleY = scaleFactors.scaleY;
        }

        if (scaleFilter != null) {
            scaleFilter.strength = scaleFactors.scaleX;
        }
    }

    @Override
    public void setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;

        // 保持每个子滤镜的尺寸同步
        if (oesProgram != null) {
            oesProgram.outputWidth = width;
            oesProgram.outputHeight = height;
        }

        // The composites forward the size through setOutputSize, while the other stages only have
        // their fields assigned.
        if (aspectFilter != null) {
            aspectFilter.setOutputSize(width, height);
        }

        if (contrastFilter != null) {
            contrastFilter.outputWidth = width;
            contrastFilter.outputHeight = height;
        }

        if (extraFilter != null) {
            extraFilter.setOutputSize(width, height);
        }

        if (scaleFilter != null) {
            scaleFilter.outputWidth = width;
            scaleFilter.outputHeight = height;
        }
    }

    @Override
    public void initFramebuffers(int width, int height) {
        super.initFramebuffers(width, height);
        // 初始化所有 FBO

        if (oesProgram != null) {
            oesProgram.initFramebuffers(width, height);
        }

        if (aspectFilter != null) {
            // (int) truncates, so at a scale of 0.5 a height of 1081 becomes 540.
            aspectFilter.initFramebuffers((int) (width * sizeScale), (int) (height * sizeScale));
        }

        if (contrastFilter != null) {
            contrastFilter.initFramebuffers((int) (width * sizeScale), (int) (height * sizeScale));
        }

        if (extraFilter != null) {
            extraFilter.initFramebuffers((int) (width * sizeScale), (int) (height * sizeScale));
        }

        if (scaleFilter != null) {
            // The final stage renders at full size, the same as the external pass.
            scaleFilter.initFramebuffers(width, height);
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // 只有缩放后的复合滤镜需要处理尺寸变化
        if (aspectFilter != null) {
            // The size is scaled here the same way as in initFramebuffers, so the composites keep
            // the same reduced size.
            aspectFilter.onOutputSizeChanged((int) (width * sizeScale), (int) (height * sizeScale));
        }

        if (extraFilter != null) {
            extraFilter.onOutputSizeChanged((int) (width * sizeScale), (int) (height * sizeScale));
        }
    }

    @Override
    public void releaseFramebuffers() {
        // Stage references are kept here, unlike in destroy().
        super.releaseFramebuffers();
        if (oesProgram != null) {
            oesProgram.releaseFramebuffers();
        }

        if (aspectFilter != null) {
            aspectFilter.releaseFramebuffers();
        }

        if (contrastFilter != null) {
            contrastFilter.releaseFramebuffers();
        }

        if (extraFilter != null) {
            extraFilter.releaseFramebuffers();
        }

        if (scaleFilter != null) {
            scaleFilter.releaseFramebuffers();
        }
    }

    @Override
    public boolean drawFrame(int texture, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        if (texture == -1) {
            return false; // 无效纹理，跳过绘制
        }

        // This is the same pipeline as drawToFramebuffer, except that the extra result does not
        // replace bgFrameTexture and the final stage is drawn with drawFrame rather than into a
        // framebuffer.
        int videoTexture = oesProgram.drawToFramebuffer(texture, cubeBuffer, textureBuffer);

        int denoiseTexture = videoTexture;
        if (aspectFilter != null) {
            denoiseTexture = aspectFilter.drawToFramebuffer(videoTexture, cubeBuffer, textureBuffer);
        }

        int bgFrameTexture = denoiseTexture;
        if (contrastFilter != null) {
            contrastFilter.textureSize = denoiseTexture;
            bgFrameTexture = contrastFilter.drawToFramebuffer(videoTexture, cubeBuffer, textureBuffer);
        }

        int thresholdTexture = videoTexture;
        if (extraFilter != null) {
            thresholdTexture = extraFilter.drawToFramebuffer(bgFrameTexture, cubeBuffer, textureBuffer);
        }

        if (scaleFilter != null) {
            scaleFilter.texelWidth = denoiseTexture;
            scaleFilter.texelHeight = thresholdTexture;
            return scaleFilter.drawFrame(videoTexture, cubeBuffer, textureBuffer);
        }

        // Without a final stage, false is returned even though the earlier passes have already
        // run.
        return false;
    }
}
