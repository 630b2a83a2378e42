package lib.widget.picker.city.core.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Plain rounded backgrounds in a given colour for the city picker's bars. */
public class ShapeFactory {
    public static Drawable createShape(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(ViewUtil.dp2px(context, 4));
        return drawable;
    }
}
