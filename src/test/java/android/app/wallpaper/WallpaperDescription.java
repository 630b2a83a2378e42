package android.app.wallpaper;

/**
 * Test helper: Robolectric 4.18.1's wallpaper shadow names this class of a later Android version, which SDK 35 lacks;
 * without it no test can reach WallpaperManager.
 */
public final class WallpaperDescription {
}
