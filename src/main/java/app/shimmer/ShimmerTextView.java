/*
 * Draws text with a gradient that ShimmerHelper keeps for the text paint, so shimmering shows the
 * gradient over the glyphs. The animation setup waits until the view has a nonzero width. After
 * that, setGradientX slides the gradient sideways, and each change redraws the view.
 */
package app.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view that a light band sweeps over while it shimmers (ShimmerAnimator moves the band through gradientX). */
public class ShimmerTextView extends TextView implements Shimmerable {
    private final ShimmerHelper helper;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new ShimmerHelper(this, getPaint(), attrs);
        helper.setGradientColor(getCurrentTextColor());
    }

    @Override
    public void setShimmering(boolean shimmering) {
        helper.shimmering = shimmering;
        if (shimmering) {
            helper.updateShader();
        } else {
            // With no shader, the paint draws the text in its plain colour again.
            getPaint().setShader(null);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (helper.callback != null && isReady()) {
            helper.callback.onSetupAnimation(this);
            // The callback is cleared after the call so the setup runs once, not on each resize.
            helper.callback = null;
        }
    }

    @Override
    public boolean isReady() {
        return getWidth() > 0;
    }

    @Override
    public void setAnimationSetupCallback(ShimmerHelper.AnimationSetupCallback callback) {
        helper.callback = callback;
    }

    public float getGradientX() {
        return helper.animatedX;
    }

    public void setGradientX(float x) {
        helper.animatedX = x;
        // The shift is twice the value: x = 30 moves the gradient 60 pixels right.
        helper.matrix.setTranslate(2 * x, 0);
        if (helper.gradient != null) {
            helper.gradient.setLocalMatrix(helper.matrix);
        }
        invalidate();
    }
}
