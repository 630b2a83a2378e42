package app.fragment.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.dctsrjo.zuctsbanana.R;

import app.main.ui.pages.binding.HomeBinding;
import app.main.ui.pages.home.feed.single.AppInstallPopupScenes;
import app.binding.media.Result2;

import lib.fragment.manager.ChildFragmentManager;
import lib.observe.ChangeListener;
import lib.strings.StringDecoder;

import runtime.internal.checks.Checks;
import app.strings.codec.internal.decoder.TextDecoder;
import app.share.core.ui.message.payload.ShareConfig;
import app.routing.fragment.DefaultRouteName;
import app.logging.core.TaggedLogger;
import app.main.ui.pages.home.feed.multi.MultiNewsFragment;
import app.news.ui.tab.ProgressFragment;
import app.cache.storage.FragmentShower;

/** Shows the content fragment that matches the loaded config result.
 */
public final class ChannelFragmentObserver implements ChangeListener{
    public final HomeFragment owner;

    @Override  // ChangeListener
    public final void onChanged(Object value) {
        Result2 result2 = (Result2)value;
        HomeFragment.Companion homeCompanion = HomeFragment.companion;
        Checks.checkNotNull(this.owner, TextDecoder.decode(new byte[]{}, 63));
        Checks.checkNotNullExpressionValue(result2, TextDecoder.decode(new byte[]{}, 174));
        Fragment fragment = null;
        if(result2.isSuccess()) {
            ShareConfig shareConfig = (ShareConfig)result2.value;
            if(shareConfig == null) {
                TaggedLogger.log(DefaultRouteName.home, TextDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 151), null, 4, null);
            }
            else if(Checks.isEqual(shareConfig.appId, TextDecoder.decode(new byte[]{}, 223))) {
                ProgressFragment.Companion progressCompanion = ProgressFragment.companion;
                HomeFragment host = this.owner;
                int index = host.argIndex;
                String text = host.argText;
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
                int index = host.argIndex;
                if(index == 1) {
                    fragment = AppInstallPopupScenes.instance.createFragment(host.argText, null);
                }
                else {
                    MultiNewsFragment.Companion multiNewsCompanion = MultiNewsFragment.companion;
                    String text = this.owner.argText;
                    Checks.checkNotNull(text, StringDecoder.decode(new byte[]{}, 65));
                    Bundle type_bundle1 = new Bundle();
                    type_bundle1.putInt(StringDecoder.decode(new byte[]{}, 108), index);
                    type_bundle1.putString(StringDecoder.decode(new byte[]{}, 221), text);
                    fragment = new MultiNewsFragment();
                    fragment.setArguments(type_bundle1);
                }
            }
        }
        if(fragment == null) {
            ((HomeBinding)this.owner.getBinding()).loadingView.setVisibility(0);
            return;
        }
        HomeFragment host = this.owner;
        host.detachFragment();
        host.pendingFragment = fragment;
        ((HomeBinding)host.getBinding()).loadingView.setVisibility(8);
        FragmentShower fragmentShower = FragmentShower.instance;
        ChildFragmentManager childFragmentManager = host.getChildFragmentManager();
        Checks.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode(new byte[]{}, 166));
        FragmentShower.show(fragmentShower, childFragmentManager, fragment, R.id.j7f, null, 8);
    }

    public ChannelFragmentObserver(HomeFragment owner) {
        this.owner = owner;
    }
}
