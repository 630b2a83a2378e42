package lib.widget.picker.city.core.util;

import android.content.Context;

/** Unit conversion for the city picker's views. */
public class ViewUtil {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
