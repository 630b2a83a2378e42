/*
 * Reacts to each config result by choosing a child fragment for the owning HomeFragment and
 * showing it in container R.id.j7f, or by showing the loading view when no fragment is chosen. A
 * successful result with a non-null ShareConfig is routed by its app id: a matching id gives a
 * ProgressFragment, and otherwise the owner's item picks either AppInstallPopupScenes or
 * BaseBindingDialogFragment. Both bundle-built fragments get the owner's item and text as
 * arguments. Before showing, the owner detaches its current child and records the new one in its
 * pending field.
 */
package app.fragment.home;

import android.view.View;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.dctsrjo.zuctsbanana.R;

import app.main.ui.pages.binding.HomeBinding;
import app.news.single.AppInstallPopupScenes;
import app.binding.media.Result2;

import androidx.fragment.app.FragmentManager;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;

import runtime.internal.checks.Checks;
import app.strings.codec.internal.decoder.TextDecoder;
import app.share.core.ui.message.payload.ShareConfig;
import app.routing.fragment.DefaultRouteName;
import app.logging.core.TaggedLogger;
import app.news.multi.BaseBindingDialogFragment;
import app.news.ui.tab.ProgressFragment;
import app.cache.storage.FragmentShower;

/** Shows the content fragment that matches the loaded config result.
 */
public final class ChannelFragmentObserver implements ChangeListener{
    public final HomeFragment owner;

    @Override  // ChangeListener
    public final void onChanged(Object value) {
        Result2 result2 = (Result2)value;
        HomeFragment.Companion homeCompanion = HomeFragment.Companion;
        Checks.checkNotNull(this.owner, TextDecoder.decode(new byte[]{}, 63));
        Checks.checkNotNullExpressionValue(result2, TextDecoder.decode(new byte[]{}, 174));
        Fragment fragment = null;
        // A failed result skips all branches, so fragment stays null and the loading view is shown
        // below.
        if(result2.isSuccess()) {
            ShareConfig shareConfig = (ShareConfig)result2.value;
            if(shareConfig == null) {
                // A success without a config only logs; fragment stays null, so it also ends in
                // the loading-view branch.
                TaggedLogger.Companion.log(DefaultRouteName.INSTANCE, TextDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 151));
            }
            else if(Checks.isEqual(shareConfig.getAppId(), TextDecoder.decode(new byte[]{}, 223))) {
                ProgressFragment.Companion progressCompanion = ProgressFragment.Companion;
                HomeFragment host = this.owner;
                int index = host.item;
                String text = host.text;
                // Text must be non-null here because it goes into the ProgressFragment arguments.
                Checks.checkNotNull(text, StringDecoder.decode(new byte[]{}, 239));
                Bundle type_bundle = new Bundle();
                type_bundle.putInt(TextDecoder.decode(new byte[]{}, 18), index);
                type_bundle.putString(StringDecoder.decode(new byte[]{}, 138), text);
                Fragment progressFragment = new ProgressFragment();
                progressFragment.setArguments(type_bundle);
                fragment = progressFragment;
            }
            else {
                HomeFragment host = this.owner;
                int index = host.item;
                // Item 1 gets AppInstallPopupScenes with the owner's text passed unchecked; any
                // other item, for example 0 or 2, gets BaseBindingDialogFragment.
                if(index == 1) {
                    fragment = AppInstallPopupScenes.Companion.newInstance(host.text, null);
                }
                else {
                    BaseBindingDialogFragment.Companion multiNewsCompanion = BaseBindingDialogFragment.Companion;
                    String text = this.owner.text;
                    // The multi-news branch, unlike the item 1 case, rejects a null text before
                    // bundling it.
                    Checks.checkNotNull(text, StringDecoder.decode(new byte[]{}, 65));
                    Bundle type_bundle1 = new Bundle();
                    type_bundle1.putInt(StringDecoder.decode(new byte[]{}, 108), index);
                    type_bundle1.putString(StringDecoder.decode(new byte[]{}, 221), text);
                    fragment = new BaseBindingDialogFragment();
                    fragment.setArguments(type_bundle1);
                }
            }
        }
        // Reached on failure, on a null config, or when no branch built a fragment; the early
        // return keeps the owner's current child in place.
        if(fragment == null) {
            ((HomeBinding)this.owner.getBinding()).loadingView.setVisibility(View.VISIBLE);
            return;
        }
        HomeFragment host = this.owner;
        // Detaching before recording pending and showing keeps the old child from staying in the
        // container with the new one.
        host.detachFragment();
        host.pending = fragment;
        ((HomeBinding)host.getBinding()).loadingView.setVisibility(View.GONE);
        FragmentShower fragmentShower = FragmentShower.INSTANCE;
        FragmentManager childFragmentManager = host.getChildFragmentManager();
        Checks.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode(new byte[]{}, 166));
        // Placed in the child fragment manager's R.id.j7f container with an empty tag.
        fragmentShower.show(childFragmentManager, fragment, R.id.j7f, "");
    }

    public ChannelFragmentObserver(HomeFragment owner) {
        this.owner = owner;
    }
}
