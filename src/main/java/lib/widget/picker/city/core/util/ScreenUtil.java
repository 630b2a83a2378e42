package lib.widget.picker.city.core.util;

/** The screen sizes the city picker reads once and keeps. */
public class ScreenUtil {
    public static int statusBarHeight;
    public static int screenWidth;
}
