/*
 * Builds the shimmer shader for a view's paint: a horizontal linear gradient that fades from
 * gradientColor to shimmerColor and back. The shimmer color comes from styled attributes when they
 * are given, and is white otherwise. Changing gradientColor rebuilds the shader only while
 * shimmering.
 */
package app.shimmer;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class ShimmerHelper {
    public View view;
    public Paint paint;
    public Matrix matrix;
    public AnimationSetupCallback callback;
    public int shimmerColor;
    public int gradientColor;
    public boolean animating;
    public boolean shimmering;
    public LinearGradient gradient;
    public float animatedX;

    public ShimmerHelper(View view, Paint paint, AttributeSet attrs) {
        this.view = view;
        this.paint = paint;
        this.shimmerColor = Color.WHITE;

        if (attrs != null) {
            TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                    ShimmerAttrs.styleableAttrs, 0, 0);

            if (a != null) {
                // Recycling in finally returns the TypedArray even if reading the color throws.
                try {
                    shimmerColor = a.getColor(0, Color.WHITE);
                } catch (Exception e) {
                    Log.e("ShimmerTextView", "Error while creating the view:", e);
                } finally {
                    a.recycle();
                }
            }
        }

        matrix = new Matrix();
    }

    public final void updateShader() {
        // Example: a width of 200 gives a gradient over x -200..0 with the shimmer peak at -100;
        // CLAMP paints every x at or past 0 in gradientColor.
        gradient = new LinearGradient(-view.getWidth(), 0, 0, 0,
                new int[]{gradientColor,
                        shimmerColor,
                        gradientColor},
                new float[]{
                        0,
                        (float) 0.5,
                        1},
                Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    public void setGradientColor(int color) {
        gradientColor = color;

        // When not shimmering, the color is only stored, and the next updateShader call applies
        // it.
        if (shimmering) {
            updateShader();
        }
    }

    public interface AnimationSetupCallback {
        void onSetupAnimation(View target);
    }
}
