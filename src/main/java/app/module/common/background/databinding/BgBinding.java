/*
 * Finds the background page's tab bar, pager and network-error frame, and wraps the error frame in
 * a NetError holder that finds the retry button inside it. flNetError and layoutNetError point to
 * the same view in two ways: the plain frame to show or hide, and the holder for its button.
 */
package app.module.common.background.databinding;

import app.binding.base.LayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.android.dctsrjo.zuctsbanana.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of the background page (R.layout.bg_main): its tabs, pages and network-error view with a retry button. */
public class BgBinding extends LayoutBinding {
    public final TabLayout tlWhiteBgmTab;

    public final ViewPager2 whiteBgmVp;

    public final View flNetError;

    public final NetError layoutNetError;

    public BgBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        tlWhiteBgmTab = root.findViewById(R.id.tlWhiteBgmTab);
        whiteBgmVp = root.findViewById(R.id.whiteBgmVp);
        flNetError = root.findViewById(R.id.flNetError);
        // The holder searches only inside the error frame, so the frame must be found first.
        layoutNetError = new NetError(flNetError);
    }

    public static BgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BgBinding(null, inflater.inflate(R.layout.bg_main, parent, attachToParent));
    }

    /** The network-error view, with its retry button. */
    public static class NetError {
        public final View btnRetry;

        NetError(View root) {
            btnRetry = root.findViewById(R.id.btnRetry);
        }
    }
}
