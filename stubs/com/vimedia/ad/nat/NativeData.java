// Stand-in for the native (self-rendered) data of a vimedia ad (served by no registry): no title, texts or
// pictures, and a plain blank view as its ad view.
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NativeData {
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType;

    private final View adView;

    public NativeData(Context context) {
        adView = new View(context);
        adView.setBackgroundColor(Color.LTGRAY);
        int height = (int) (120 * context.getResources().getDisplayMetrics().density);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /** The title. */
    public String Oooo0O0() { return ""; }

    /** The description. */
    public String ooOOO() { return ""; }

    /** The main picture's address. */
    public String o0O0oo00() { return null; }

    /** The ad's view. */
    public View oOOO00oo() { return adView; }

    public String getRenderType() { return renderType; }

    /** Registers the views that the ad shows in. */
    public void registerView(ViewGroup group, List<View> views) {
    }
}
