/*
 * Maps layout ids and root tags to the app's binding classes for the data binding runtime.
 * getDataBinder for one view checks the id against each bound layout in turn and builds the
 * matching binding on the view it is given, which must already be that layout's inflated root; an
 * id that matches none gives null. getLayoutId looks a root tag up in a static table filled once
 * when the class loads, and gives 0 for an unknown tag. The several-view variant and
 * convertBrIdToString answer null for every input.
 */
package androidx.databinding;

import android.view.View;

import com.android.dctsrjo.zuctsbanana.R;

import app.about.page.databinding.AboutBinding;
import app.about.page.databinding.AdClickListener;
import app.camera.binding.TabPagerBindingImpl;

/** The app's binding mapper, which the data binding compiler would generate: the binding of each bound layout. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The checks run top to bottom and the first match returns, so a layout id listed twice would
     * only get its first binding; nothing is inflated here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.t4r) {
            return new app.download.databinding.DownloadBinding(bindingComponent, view);
        }
        // This AdDialogBinding comes from app.main.home; the one for R.layout.on7 is a different
        // class of the same name in app.lifecycle.binding.
        if (layoutId == R.layout.v2j) {
            return new app.main.home.databinding.AdDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_web_page) {
            return new app.fragment2.BrowserBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_hot_input) {
            return new app.module.feature.hot.databinding.HotInputBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.clp) {
            // app.ui.databinding.FingerHintBinding is not app.ui.binding.FingerHintBinding, which
            // R.layout.sl1 uses below.
            return new app.ui.databinding.FingerHintBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.hot_news) {
            return new app.module.feature.hot.databinding.ListFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.m5m) {
            return new app.ui.databinding.NewsSingleBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.vcq) {
            return new app.module.changebg.edit.binding.ActivityBackgroundEditBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.on7) {
            return new app.lifecycle.binding.AdDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.confirm_dialog) {
            return new app.ads.databinding.ConfirmDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.loading_dialog) {
            // R.layout.loading_dialog is bound by the class named ValueObserver in
            // app.ads.databinding.
            return new app.ads.databinding.ValueObserver(bindingComponent, view);
        }
        if (layoutId == R.layout.tab_pager) {
            return new TabPagerBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.akb) {
            return new app.home.main.ui.databinding.DialogAdBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.yz6) {
            return new app.ad.display.ui.databinding.MessageBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.about) {
            return new AboutBinding(bindingComponent, view);
        }
        // AdClickListener here is the about-page row binding imported from
        // app.about.page.databinding, not any other class of that name.
        if (layoutId == R.layout.ghs) {
            return new AdClickListener(bindingComponent, view);
        }
        if (layoutId == R.layout.lg9) {
            return new app.background.change.ui.databinding.BgBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.qaf) {
            return new app.background.databinding.FragmentBgListBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.gy7) {
            return new app.main.common.ui.databinding.CashProgressLayoutBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.mq2) {
            return new app.binding.layout.BaseProgressLayoutBinding(bindingComponent, view);
        }
        // The wallpaper layouts map to binding classes whose names do not follow the layout names,
        // such as wallpaper_main to ToolbarBaseBindingImpl, so each pairing has to be read from
        // this method.
        if (layoutId == R.layout.wallpaper_main) {
            return new app.ui.databinding.ToolbarBaseBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.wallpaper_list) {
            return new app.ui.databinding.PageLayoutBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.wallpaper_dialog) {
            return new app.ui.databinding.WallpaperDialogBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.wallpaper_share) {
            return new app.ui.databinding.LottieBaseBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.wallpaper_preview) {
            return new app.ui.databinding.PreviewPagerBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.v8h) {
            return new app.camera.lib.module.databinding.PreviewProgressBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.wd_) {
            return new app.ui.feed.ad.binding.WallpaperTabState(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_video_show) {
            return new app.ad.display.databinding.VideoShowBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.ip4) {
            return new app.module.camera.lib.databinding.EmptyViewBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.okn) {
            return new app.ui.binding.WebPageBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.sl1) {
            return new app.ui.binding.FingerHintBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.avg) {
            return new app.ui.binding.LinearToolbarBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.tan) {
            return new app.ui.databinding.SimpleTextBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.yy7) {
            return new app.ui.databinding.ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.u9o) {
            return new app.ad.databinding.RewardGoldBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.rnm) {
            return new app.ad.databinding.RewardTipBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.open__layout_welcome1_confirm) {
            return new app.ui.databinding.WelcomeConfirmBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.l9b) {
            return new app.game.main.phrase.databinding.FragmentPhraseBinding(bindingComponent, view);
        }
        // Four item layouts share NewsItemBinding, so that one class is built on roots of four
        // different layouts; item_header, for instance, gets the same binding as item_content.
        if (layoutId == R.layout.item_content || layoutId == R.layout.item_container
                || layoutId == R.layout.item_header || layoutId == R.layout.item_footer) {
            return new app.module.feature.news.databinding.NewsItemBinding(bindingComponent, view);
        }
        // The two card layouts share CardBinding in the same way.
        if (layoutId == R.layout.item_card || layoutId == R.layout.item_image_card) {
            return new app.share.fontscale.feature.binding.CardBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.qah) {
            return new app.main.feature.ui.databinding.CardItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.preview) {
            return new app.fragment2.databinding.PreviewBinding(bindingComponent, view);
        }
        // This binding and the next live outside the app package, under com.app.apiimpl and
        // com.android.news.reader; the mapper only needs them to take the component and the view.
        if (layoutId == R.layout.mfv) {
            return new com.app.apiimpl.news.databinding.ItemHotNewsBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.news) {
            return new com.android.news.reader.databinding.NewsBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.home) {
            return new app.main.ui.pages.binding.HomeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.kir) {
            return new app.databinding.KirBinding(bindingComponent, view);
        }
        // Null tells the caller that this mapper has no binding for the id, as for any layout not
        // listed above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here is bound across several root views, so this always answers null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // For example "layout/qah_0" gives R.layout.qah, while "layout/about_0" is not in the
        // table and gives 0, even though getDataBinder handles R.layout.about.
        Integer layoutId = TAGGED_LAYOUTS.get(tag);
        // Unboxing null would throw, so a missing tag turns into 0, which is never a valid
        // resource id.
        return layoutId == null ? 0 : layoutId;
    }

    /** The layouts that DataBindingUtil.bind finds by their root's tag, "layout/<name>_0". */
    private static final java.util.Map<String, Integer> TAGGED_LAYOUTS = new java.util.HashMap<>();

    static {
        // The table is written only in this static initializer, before any lookup can run, and
        // holds nine entries: the six item layouts plus qah, preview and mfv. Every other bound
        // layout needs its id from the caller.
        TAGGED_LAYOUTS.put("layout/item_content_0", R.layout.item_content);
        TAGGED_LAYOUTS.put("layout/item_container_0", R.layout.item_container);
        TAGGED_LAYOUTS.put("layout/item_header_0", R.layout.item_header);
        TAGGED_LAYOUTS.put("layout/item_footer_0", R.layout.item_footer);
        TAGGED_LAYOUTS.put("layout/item_card_0", R.layout.item_card);
        TAGGED_LAYOUTS.put("layout/item_image_card_0", R.layout.item_image_card);
        TAGGED_LAYOUTS.put("layout/qah_0", R.layout.qah);
        TAGGED_LAYOUTS.put("layout/preview_0", R.layout.preview);
        TAGGED_LAYOUTS.put("layout/mfv_0", R.layout.mfv);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable ids are named, so every id gives null.
        return null;
    }
}
