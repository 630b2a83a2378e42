// Stand-in for the vigame H5 game SDK's page (com.libVigame.draw.WbTallaRa), which no registry serves. It opens the
// game page as the SDK's layout (R.layout.tallara: the frame R.id.h05 with an empty WebView, which loads nothing),
// keeps the host's listener, through which the game asks for ads, ad frames and events, and keeps the ad results
// that the host hands back.
package com.libVigame.draw;

import android.app.Activity;

import com.android.dctsrjo.zuctsbanana.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WbTallaRa {

    /** What the game page asks of its host. */
    public interface o0O0oo00 {
        /** Closes the game. */
        void Oooo0O0();

        /** Takes down the ad of a tag. */
        void oO0OOoOo(String tag);

        /** Shows the ad of a channel. */
        void o0O0oo00(String channel);

        /** Whether a position has an ad. */
        boolean o0o000O0(String position);

        /** Lays out the ad frame of a page at a place of the game. */
        void oOOO00oo(String url, int left, int top, int width, int height);

        /** Records an event. */
        void ooOOO(String type, Map<String, String> params);
    }

    public o0O0oo00 listener;

    public final List<String> adResults = new ArrayList<>();

    public WbTallaRa(Activity activity) {
    }

    public void openTallaRa(Activity activity, boolean landscape, o0O0oo00 listener) {
        this.listener = listener;
        activity.setContentView(R.layout.tallara);
    }

    public void returnAdResult(String type, int result, String adId) {
        adResults.add(type + ":" + result + ":" + adId);
    }
}
