/*
 * Resolves data-binding objects for twelve layouts: a layout resource id is turned into an
 * internal index 1 to 12 through a static sparse table. The root view's tag is then checked
 * against an expected string for that index, and the matching binding class is built around the
 * view. getLayoutId goes the other way, from a tag name to a resource id, through the nested
 * LayoutIdMap. collectMappers returns mapper instances from other packages. Both tables are filled
 * once in static initializers and are only read afterwards.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.camera.banana.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.magic.view.databinding.AppInstallPopupScenes;
import app.camera.magic.view.databinding.BooleanResultConsumer;
import app.camera.databinding.CameraResultBindingImpl;
import app.camera.magic.view.databinding.CardItemAdapter;
import app.camera.magic.view.databinding.ContentCallback;
import app.camera.magic.view.databinding.DetailLayoutBinding;
import app.camera.magic.view.databinding.FingerInfo;
import app.camera.magic.view.databinding.OverlayLayoutBinding;
import app.camera.magic.view.databinding.PageAdapter;
import app.camera.magic.view.databinding.PanelLayoutBinding;
import app.camera.magic.view.databinding.RewardDialogFragment;
import app.camera.magic.view.databinding.WallpaperTabState;
import app.util.format.text.TextBuilder;
import app.util.strings.codec.ByteStringDecoder;

import lib.binding.DataBindingComponent;
import lib.binding.ThemeResolver;
import lib.strings.StringDecoder;

/**
 * Subclass of ThemeResolver whose four overrides answer from the two static tables or build fresh
 * objects, so an instance holds no state of its own.
 */
public class DataBinderMapperImpl extends ThemeResolver {
    // Maps layout resource ids to the internal binding index used by the switch below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder treats any value not above 0 as an unknown layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_result_consumer, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_install_popup, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_finger_info, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallpaper_tab, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_dialog, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_result, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_panel, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overlay, 12);
    }

    /**
     * Returns 0 for a null name or a name missing from LayoutIdMap; otherwise it returns the
     * stored resource id, for example the key on the layout_detail row yields
     * R.layout.layout_detail.
     */
    @Override // lib.binding.ThemeResolver
    public int getLayoutId(String str) {
        Integer num;
        // The null check runs first, because HashMap accepts a null key and a lookup would just
        // return null; the assignment inside the condition captures the result so the map is
        // searched only once.
        if (str == null || (num = LayoutIdMap.nameToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Builds a new list on every call, so a caller that changes the list does not affect later
     * calls.
     */
    @Override // lib.binding.ThemeResolver
    public List<ThemeResolver> collectMappers() {
        // The initial capacity of 23 equals the number of add calls below, so the list never grows
        // while it is being filled.
        ArrayList<ThemeResolver> arrayList = new ArrayList<>(23);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.ext.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.admodule.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.api.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.openlib.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.widget.refreshlayout.DataBinderMapperImpl());
        arrayList.add(new com.scwang.smart.drawable.paint.DataBinderMapperImpl());
        arrayList.add(new com.scwang.smart.refresh.footer.classics.DataBinderMapperImpl());
        arrayList.add(new com.scwang.smart.refresh.header.classics.DataBinderMapperImpl());
        arrayList.add(new com.scwang.smart.refresh.layout.kernel.DataBinderMapperImpl());
        arrayList.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.kits.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * For a layout id this class knows, returns a new binding only if the view's tag equals the
     * expected string for that layout. It returns null for an unknown id and throws for a known id
     * whose view has a missing or wrong tag.
     */
    @Override // lib.binding.ThemeResolver
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unlisted id gives 0 and skips straight to the final return null;
        // R.layout.layout_detail gives 9 and reaches case 9.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A tagless root fails here with a RuntimeException, before any case runs, so no
            // binding is built for it.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 204));
            }
            // Each layout's root tag must match the expected layout name.
            switch (i2) {
                case 1:
                    // The expected string is the receiver of equals and the tag is its argument,
                    // so a tag of another type compares false and falls through to the throw.
                    if (ByteStringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                        return new BooleanResultConsumer(dataBindingComponent, view);
                    }
                    // The message is built from the tag actually found, so the exception names the
                    // mismatched value; each case below follows the same match-or-throw pattern
                    // with its own expected string and binding class.
                    StringBuilder sb = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 106, sb, tag));
                case 2:
                    if (StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        return new AppInstallPopupScenes(dataBindingComponent, view);
                    }
                    StringBuilder sb2 = new StringBuilder();
                    // This case and cases 5, 9 and 11 use formatTagMessage where the others use
                    // buildTagMessage; both receive the fresh StringBuilder and the tag.
                    throw new IllegalArgumentException(TextBuilder.formatTagMessage(new byte[]{}, 58, sb2, tag));
                case 3:
                    if (StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
                        return new FingerInfo(dataBindingComponent, view);
                    }
                    StringBuilder sb3 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 220, sb3, tag));
                case 4:
                    if (ByteStringDecoder.decode(new byte[]{}, 23).equals(tag)) {
                        return new WallpaperTabState(dataBindingComponent, view);
                    }
                    StringBuilder sb4 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 25, sb4, tag));
                case 5:
                    if (ByteStringDecoder.decode(new byte[]{}, 3).equals(tag)) {
                        return new CardItemAdapter(dataBindingComponent, view);
                    }
                    StringBuilder sb5 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.formatTagMessage(new byte[]{}, 208, sb5, tag));
                case 6:
                    if (StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
                        return new ContentCallback(dataBindingComponent, view);
                    }
                    StringBuilder sb6 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 148, sb6, tag));
                case 7:
                    if (ByteStringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                        return new RewardDialogFragment(dataBindingComponent, view);
                    }
                    StringBuilder sb7 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 195, sb7, tag));
                case 8:
                    if (StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
                        return new PageAdapter(dataBindingComponent, view);
                    }
                    StringBuilder sb8 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 42, sb8, tag));
                case 9:
                    if (StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
                        return new DetailLayoutBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb9 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.formatTagMessage(new byte[]{}, 76, sb9, tag));
                case 10:
                    if (StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
                        return new CameraResultBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder sb10 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 39, sb10, tag));
                case 11:
                    if (StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                        return new PanelLayoutBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb11 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.formatTagMessage(new byte[]{}, 39, sb11, tag));
                case 12:
                    if (ByteStringDecoder.decode(new byte[]{}, 75).equals(tag)) {
                        return new OverlayLayoutBinding(dataBindingComponent, view);
                    }
                    StringBuilder sb12 = new StringBuilder();
                    throw new IllegalArgumentException(TextBuilder.buildTagMessage(new byte[]{}, 37, sb12, tag));
                // INTERNAL_LAYOUT_ID_LOOKUP holds only the values 1 through 12, so this branch is
                // reached only if a table entry is added without a matching case.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Multi-view variant that never builds a binding; it either returns null or throws.
     */
    @Override // lib.binding.ThemeResolver
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, an unknown layout, or a first view that has a
        // tag. The RuntimeException below is thrown only when the layout is known and viewArr[0]
        // has no tag, so for a known layout an array whose first view is tagged gives null.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 66));
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIdMap {
        /**
         * Twelve entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP; if two decoded keys were
         * equal, the later put would replace the earlier id.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(12);

        static {
            // The rows follow the same layout order as the sparse table above, but each key comes
            // from a decode call with its own arguments, separate from the strings getDataBinder
            // compares tags against.
            nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 64), Integer.valueOf((int) R.layout.layout_result_consumer));
            nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 211), Integer.valueOf((int) R.layout.layout_app_install_popup));
            nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 178), Integer.valueOf((int) R.layout.layout_finger_info));
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 197), Integer.valueOf((int) R.layout.layout_wallpaper_tab));
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 126), Integer.valueOf((int) R.layout.layout_card_item));
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 19), Integer.valueOf((int) R.layout.layout_content));
            nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 122), Integer.valueOf((int) R.layout.layout_reward_dialog));
            nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 128), Integer.valueOf((int) R.layout.layout_page));
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 165), Integer.valueOf((int) R.layout.layout_detail));
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 190), Integer.valueOf((int) R.layout.layout_camera_result));
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 48), Integer.valueOf((int) R.layout.layout_panel));
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 141), Integer.valueOf((int) R.layout.layout_overlay));
        }
    }
}
